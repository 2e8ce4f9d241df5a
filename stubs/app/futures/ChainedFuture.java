// Stand-in for CameraX's future chain: a ListenableResult that forwards to a Guava future.
package app.futures;

import app.listenable.ListenableResult;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ChainedFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
        implements ListenableResult {
    public ChainedFuture(ListenableFuture<?> delegate) {
        super((ListenableFuture<Object>) delegate);
    }

    public static ChainedFuture from(ListenableResult future) {
        return future instanceof ChainedFuture ? (ChainedFuture) future : new ChainedFuture(future);
    }
}
