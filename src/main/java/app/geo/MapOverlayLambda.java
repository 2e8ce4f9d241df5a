package app.geo;

import J0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.OverlaySettings;
import x0.o_2;

public final class MapOverlayLambda implements Function2 {
    public final l_2 modifier;
    public final MainLambda listener;

    public MapOverlayLambda(l_2 modifier, MainLambda listener, int flags) {
        this.modifier = modifier;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The captured l_2 and listener are passed on unchanged.
        OverlaySettings.showMapOverlay(x0.d_2.P(7), this.modifier, this.listener, composer);
        return Unit.INSTANCE;
    }
}
