// Stand-in for CameraX's future helpers: transforms and a non-cancelling view, done by Guava's Futures.
package app.futures;

import app.listenable.ListenableResult;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureOps {
    private FutureOps() {
    }

    public static ChainedFuture transform(ListenableFuture<?> input, AsyncFunction<Object, Object> function, Executor executor) {
        return new ChainedFuture(Futures.transformAsync((ListenableFuture<Object>) input, function, executor));
    }

    public static ChainedFuture transform(ListenableFuture<?> input, Function<Object, Object> function, Executor executor) {
        return new ChainedFuture(Futures.transform((ListenableFuture<Object>) input, function, executor));
    }

    /** Cancelling the returned future leaves input running. */
    public static ListenableResult nonCancellable(ListenableFuture<?> input) {
        return new ChainedFuture(Futures.nonCancellationPropagating(input));
    }
}
