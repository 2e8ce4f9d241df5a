/*
 * Composable wrapper that draws the camera preview by calling OverlaySettings.cameraPreview with
 * the captured Modifier and MainLambda listener.
 */
package app.geo;

import composeui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import ui.OverlaySettings;

public final class MapOverlayLambda implements Function2 {
    public final Modifier modifier;
    public final MainLambda listener;

    public MapOverlayLambda(Modifier modifier, MainLambda listener, int flags) {
        this.modifier = modifier;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be an Integer or the cast below throws; the flags passed on come from
        // updateChangedFlags(7).
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The captured Modifier and listener are passed on unchanged.
        OverlaySettings.cameraPreview(runtime.RecomposeScopeImplKt.updateChangedFlags(7), this.modifier, this.listener, composer);
        return Unit.INSTANCE;
    }
}
