// Stand-in for CameraX's list future: the values of all inputs; cancelling it cancels the inputs.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ListFuture extends concurrent.PendingFuture {
    public ListFuture(Iterable<? extends ListenableFuture<?>> inputs) {
        setFuture(Futures.allAsList(inputs));
    }
}
