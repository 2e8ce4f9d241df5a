package app.geo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import x0.U_2;
import x0.Y_2;

/**
 * Wraps the settings list, handing every state it holds on to SettingsListContent.
 */
public final class OverlayScreen implements Function2 {
    public final KFunction enableDebugLocation;
    public final KFunction disableDebugLocation;
    public final U_2 showSettingsDialog;
    public final Y_2 mapZoom;
    public final Context context;
    public final U_2 showTopStatus;
    public final U_2 showMap;
    public final U_2 showCoordinates;
    public final U_2 showAddress;
    public final U_2 addressPosition;

    public OverlayScreen(KFunction enableDebugLocation, KFunction disableDebugLocation, U_2 showSettingsDialog, Y_2 mapZoom, Context context, U_2 showTopStatus, U_2 showMap, U_2 showCoordinates, U_2 showAddress, U_2 addressPosition) {
        this.enableDebugLocation = enableDebugLocation;
        this.disableDebugLocation = disableDebugLocation;
        this.showSettingsDialog = showSettingsDialog;
        this.mapZoom = mapZoom;
        this.context = context;
        this.showTopStatus = showTopStatus;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
        this.showAddress = showAddress;
        this.addressPosition = addressPosition;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        J0.l_2 modifier;
        x0.o_2 composer = (x0.o_2) composerArg;
        // 11 is binary 1011, so drawing is skipped only when bit 1 alone is set and E() is true.
        // In that case S() runs instead.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.E()) {
            modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 400);
            SettingsListContent content = new SettingsListContent(enableDebugLocation, disableDebugLocation, showSettingsDialog, mapZoom, context, showTopStatus, showMap, showCoordinates, showAddress, addressPosition);
            // The final 6 is the flags word for this call.
            C.f.b(modifier, null, null, null, null, null, false, content, composer, 6);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
