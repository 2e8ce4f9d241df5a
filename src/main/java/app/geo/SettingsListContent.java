package app.geo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import x0.U_2;
import x0.Y_2;

// Content of the settings LazyColumn: adds one item per settings section.
public final class SettingsListContent implements Function1 {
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

    public SettingsListContent(KFunction enableDebugLocation, KFunction disableDebugLocation, U_2 showSettingsDialog, Y_2 mapZoom, Context context, U_2 showTopStatus, U_2 showMap, U_2 showCoordinates, U_2 showAddress, U_2 addressPosition) {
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
    public final Object invoke(Object scopeArg) {
        m0.g_2 scope = (m0.g_2) scopeArg;
        LocationSettingsItem locationItem = new LocationSettingsItem(enableDebugLocation, disableDebugLocation, showSettingsDialog);
        m0.g_2.a(scope, new F0.c_2(1616678918, locationItem, true));
        MapZoomItem zoomItem = new MapZoomItem(mapZoom, context);
        m0.g_2.a(scope, new F0.c_2(-197401923, zoomItem, true));
        OverlayItemsContent visibilityItem = new OverlayItemsContent(showTopStatus, context, showMap, showCoordinates, showAddress, addressPosition);
        m0.g_2.a(scope, new F0.c_2(-2139510978, visibilityItem, true));
        // Same class as visibilityItem but built through its other constructor, which takes context first,
        // so it renders a different section from the same states.
        OverlayItemsContent positionItem = new OverlayItemsContent(context, addressPosition, showTopStatus, showMap, showCoordinates, showAddress);
        m0.g_2.a(scope, new F0.c_2(213347263, positionItem, true));
        // This two-argument constructor sets kind 1, so this item renders the API key
        // buttons, not the zoom slider.
        MapZoomItem apiKeyItem = new MapZoomItem(context, showSettingsDialog);
        m0.g_2.a(scope, new F0.c_2(-1728761792, apiKeyItem, true));
        return Unit.INSTANCE;
    }
}
