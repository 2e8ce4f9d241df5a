// Stand-in for CameraX's provider init callback: keeps the runtime on success, forgets the attempt on failure.
package app.init;

import android.content.Context;

import app.core.CameraRuntime;
import app.provider.CameraProviderHandle;

import com.google.common.util.concurrent.FutureCallback;

public final class InitCallback implements FutureCallback<Object> {
    public final CameraProviderHandle.LifecycleProvider store;
    public final CameraRuntime runtime;
    public final Context context;

    public InitCallback(CameraProviderHandle.LifecycleProvider store, CameraRuntime runtime, Context context) {
        this.store = store;
        this.runtime = runtime;
        this.context = context;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (store.lock) {
            store.runtime = runtime;
            store.context = context;
        }
    }

    // The next caller then starts a new initialization.
    @Override
    public void onFailure(Throwable t) {
        synchronized (store.lock) {
            store.initFuture = null;
        }
    }
}
