// Stand-in for CameraX's preview use case: once bound it asks its surface provider, on its executor, for a surface.
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.camera.PreviewOptions;

import java.util.concurrent.Executor;

public final class PreviewUseCase {
    public static final Executor DEFAULT_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public final PreviewOptions options;
    public Executor executor;
    public SurfaceProvider surfaceProvider;

    public interface SurfaceProvider {
        void onSurfaceRequested(PreviewUseCase preview);
    }

    public PreviewUseCase(PreviewOptions options) {
        this.options = options;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public void requestSurface() {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            executor.execute(() -> provider.onSurfaceRequested(this));
        }
    }
}
