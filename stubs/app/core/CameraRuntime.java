// Stand-in for CameraX's runtime instance: the device is not rebuilt, so its initialization has nothing to wait for.
package app.core;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraRuntime {
    public final Context appContext;
    public final ListenableFuture<Void> initFuture;

    public CameraRuntime(Context context, Object configProvider) {
        appContext = context.getApplicationContext();
        initFuture = Futures.immediateVoidFuture();
    }
}
