// Stand-in for CameraX's init step: kind 8 yields the runtime's initialization future.
package app.util;

import app.core.CameraRuntime;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class InitStep implements Callable<ListenableFuture<?>> {
    public final int kind;
    public final CameraRuntime runtime;

    public InitStep(int kind, CameraRuntime runtime) {
        this.kind = kind;
        this.runtime = runtime;
    }

    @Override
    public ListenableFuture<?> call() {
        return runtime.initFuture;
    }
}
