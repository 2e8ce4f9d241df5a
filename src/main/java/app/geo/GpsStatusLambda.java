package app.geo;

import R0.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.OverlaySettings;
import x0.D0_2;
import x0.U_2;

public final class GpsStatusLambda implements Function1 {
    public final U_2 state;

    public GpsStatusLambda(U_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        // Kind 0 draws the status circle from the captured state. Any other value ignores its
        // argument and passes true to OverlaySettings.setBooleanState.
        if (kind == 0) {
            d_2 drawScope = (d_2) arg;
            D0_2 gpsStatus = this.state;
            Intrinsics.checkNotNullParameter(gpsStatus, "$gpsStatus$delegate");
            // "Fixed" is tested before "Active", so a status matching both gets the first colour.
            // A status matching neither gets P0.k_2.e.
            Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
            // the circle's colour follows the GPS status text
            d_2.F(drawScope,
                    StringsKt.contains((String) gpsStatus.getValue(), "Fixed", false) ? P0.k_2.f_2
                    : StringsKt.contains((String) gpsStatus.getValue(), "Active", false) ? P0.q_2.b(4294945280L) : P0.k_2.e,
                    0.0f, 0L, 126);
            return Unit.INSTANCE;
        }
        OverlaySettings.setBooleanState(this.state, true);
        return Unit.INSTANCE;
    }
}
