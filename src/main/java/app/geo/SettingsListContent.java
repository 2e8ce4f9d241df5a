package app.geo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import x0.U_2;
import x0.Y_2;

// Content of the settings LazyColumn: adds one item per settings section.
public final class SettingsListContent implements Function1 {
    public final KFunction onLocationClick;
    public final KFunction onNotificationClick;
    public final U_2 showLocationDialog$delegate;
    public final Y_2 mapZoom$delegate;
    public final Context context;
    public final U_2 mapType$delegate;
    public final U_2 coordinatesFormat$delegate;
    public final U_2 showCoordinates$delegate;
    public final U_2 showAddress$delegate;
    public final U_2 addressPosition$delegate;

    public SettingsListContent(KFunction onLocationClick, KFunction onNotificationClick, U_2 showLocationDialog$delegate, Y_2 mapZoom$delegate, Context context, U_2 mapType$delegate, U_2 coordinatesFormat$delegate, U_2 showCoordinates$delegate, U_2 showAddress$delegate, U_2 addressPosition$delegate) {
        this.onLocationClick = onLocationClick;
        this.onNotificationClick = onNotificationClick;
        this.showLocationDialog$delegate = showLocationDialog$delegate;
        this.mapZoom$delegate = mapZoom$delegate;
        this.context = context;
        this.mapType$delegate = mapType$delegate;
        this.coordinatesFormat$delegate = coordinatesFormat$delegate;
        this.showCoordinates$delegate = showCoordinates$delegate;
        this.showAddress$delegate = showAddress$delegate;
        this.addressPosition$delegate = addressPosition$delegate;
    }

    @Override
    public final Object invoke(Object o) {
        m0.g_2 scope = (m0.g_2) o;
        KFunction onLocationClick = this.onLocationClick;
        KFunction onNotificationClick = this.onNotificationClick;
        U_2 showLocationDialog$delegate = this.showLocationDialog$delegate;
        Y_2 mapZoom$delegate = this.mapZoom$delegate;
        Context context = this.context;
        U_2 mapType$delegate = this.mapType$delegate;
        U_2 coordinatesFormat$delegate = this.coordinatesFormat$delegate;
        U_2 showCoordinates$delegate = this.showCoordinates$delegate;
        U_2 showAddress$delegate = this.showAddress$delegate;
        U_2 addressPosition$delegate = this.addressPosition$delegate;
        m0.g_2 $this$LazyColumn = scope;
        LocationSettingsItem item = new LocationSettingsItem(onLocationClick, onNotificationClick, showLocationDialog$delegate);
        m0.g_2.a($this$LazyColumn, new F0.c_2(1616678918, item, true));
        MapZoomItem item$1 = new MapZoomItem(mapZoom$delegate, context);
        m0.g_2.a($this$LazyColumn, new F0.c_2(-197401923, item$1, true));
        OverlayItemsContent item$2 = new OverlayItemsContent(mapType$delegate, context, coordinatesFormat$delegate, showCoordinates$delegate, showAddress$delegate, addressPosition$delegate);
        m0.g_2.a($this$LazyColumn, new F0.c_2(-2139510978, item$2, true));
        // Same class as item$2 but built through its other constructor, which takes context first,
        // so it renders a different section from the same states.
        OverlayItemsContent item$3 = new OverlayItemsContent(context, addressPosition$delegate, mapType$delegate, coordinatesFormat$delegate, showCoordinates$delegate, showAddress$delegate);
        m0.g_2.a($this$LazyColumn, new F0.c_2(213347263, item$3, true));
        // This two-argument constructor sets caseIndex 1, so this item renders the API key
        // buttons, not the zoom slider.
        MapZoomItem item$4 = new MapZoomItem(context, showLocationDialog$delegate);
        m0.g_2.a($this$LazyColumn, new F0.c_2(-1728761792, item$4, true));
        return Unit.INSTANCE;
    }
}
