// Stand-in for CameraX's PreviewView: no device frames here, so it shows a plain dark placeholder.
package app.preview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.core.PreviewUseCase;

public class CameraPreviewView extends View {
    // The preview whose surface this view last provided.
    public PreviewUseCase preview;

    private final PreviewUseCase.SurfaceProvider surfaceProvider = request -> {
        preview = request;
        invalidate();
    };

    public CameraPreviewView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public PreviewUseCase.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
