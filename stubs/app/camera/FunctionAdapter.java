// Stand-in for CameraX's async-function adapter: kind 7 ignores its input and chains to the step's future.
package app.camera;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class FunctionAdapter implements AsyncFunction<Object, Object> {
    public final int kind;
    public final Callable<ListenableFuture<?>> step;

    public FunctionAdapter(int kind, Callable<ListenableFuture<?>> step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) throws Exception {
        return (ListenableFuture<Object>) step.call();
    }
}
