/*
 * One Function1 class serves three callbacks chosen by kind: a no-op taking a VideoCaptureUseCase,
 * a view factory that returns the captured CameraPreviewView, and a zoom setter writing a
 * MutableIntState.
 */
package app.geo;

import android.content.Context;

import com.app.geotagvideocamera.MainActivity;

import app.video.VideoCaptureUseCase;
import app.preview.CameraPreviewView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableIntState;

/**
 * The kind decides how the captured object is cast. It must be a MainActivity for 0, a CameraPreviewView for
 * 1, and a MutableIntState for any other value.
 */
public final class MainLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public MainLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            VideoCaptureUseCase argument = (VideoCaptureUseCase) arg;
            // Kind 0 only null-checks the captured activity and its argument, then returns Unit;
            // it changes nothing.
            Intrinsics.checkNotNullParameter((MainActivity) this.captured, "this$0");
            Intrinsics.checkNotNullParameter(argument, "it");
            return Unit.INSTANCE;
        } else if (this.kind == 1) {
            Context context = (Context) arg;
            CameraPreviewView previewView = (CameraPreviewView) this.captured;
            Intrinsics.checkNotNullParameter(previewView, "$previewView");
            Intrinsics.checkNotNullParameter(context, "it");
            // The same captured view is returned for every Context, so repeated calls never create
            // a second preview.
            return previewView;
        } else {
            float zoom = ((Float) arg).floatValue();
            MutableIntState mapZoomState = (MutableIntState) this.captured;
            Intrinsics.checkNotNullParameter(mapZoomState, "$mapZoom$delegate");
            // arg must be a Float. The int cast truncates toward zero, so 14.8 becomes 14 and -0.5
            // becomes 0.
            mapZoomState.setIntValue((int) zoom);
            return Unit.INSTANCE;
        }
    }
}
