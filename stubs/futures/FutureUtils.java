// Stand-in for CameraX's Futures helpers, handing the work to Guava.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.concurrent.Executor;

public final class FutureUtils {
    /** A view of the future that completes with it but does not cancel it when cancelled. */
    public static concurrent.PendingFuture wrapFuture(concurrent.PendingFuture source) {
        concurrent.PendingFuture view = new concurrent.PendingFuture();
        source.addListener(new TaskRunnable(0, source, new ResultCallback() {
            public void onSuccess(Object result) {
                view.set(result);
            }

            public void onFailure(Throwable t) {
                if (t instanceof java.util.concurrent.CancellationException) view.cancel(false);
                else view.setException(t);
            }
        }), MoreExecutors.directExecutor());
        return view;
    }

    public static ListFuture allAsList(List futures) {
        return new ListFuture(futures);
    }

    public static void addCallback(ListenableFuture future, ResultCallback callback, Executor executor) {
        future.addListener(new TaskRunnable(0, future, callback), executor);
    }
}
