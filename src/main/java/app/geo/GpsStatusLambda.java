package app.geo;

import drawing.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.MutableState;
import runtime.State;
import ui.OverlaySettings;

public final class GpsStatusLambda implements Function1 {
    public final MutableState state;

    public GpsStatusLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 draws the status circle from the captured state. Any other value ignores its
        // argument and passes true to OverlaySettings.setBooleanState.
        if (kind == 0) {
            DrawScope drawScope = (DrawScope) arg;
            State gpsStatus = this.state;
            Intrinsics.checkNotNullParameter(gpsStatus, "$gpsStatus$delegate");
            // "Fixed" is tested before "Active", so a status matching both gets the first colour.
            // A status matching neither gets Color.Red.
            Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
            // the circle's colour follows the GPS status text
            DrawScope.drawCircle(drawScope,
                    StringsKt.contains((String) gpsStatus.getValue(), "Fixed", false) ? graphics.Color.Green
                    : StringsKt.contains((String) gpsStatus.getValue(), "Active", false) ? graphics.ColorKt.Color(4294945280L) : graphics.Color.Red,
                    0.0f, 0L, 126);
            return Unit.INSTANCE;
        }
        OverlaySettings.setBooleanState(this.state, true);
        return Unit.INSTANCE;
    }
}
