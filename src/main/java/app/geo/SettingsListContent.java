/*
 * Builds the settings list by adding five items to the LazyListScope in a fixed order: the
 * debug-location buttons, the map zoom slider, two sections built from OverlayItemsContent, and
 * the API key buttons. Each item wraps a Function3 in a ComposableLambdaImpl with its own integer
 * key. The fields are passed on as they are, so items given the same MutableState act on one
 * shared state.
 */
package app.geo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import runtime.MutableIntState;
import runtime.MutableState;

// Content of the settings LazyColumn: adds one item per settings section.
public final class SettingsListContent implements Function1 {
    /**
     * Both KFunction fields go only to LocationSettingsItem, where SettingsAction calls them as
     * Function0 before closing the dialog.
     */
    public final KFunction enableDebugLocation;
    public final KFunction disableDebugLocation;
    /**
     * Shared by the first and last item: both the location buttons and the API key dialogs get
     * this same state.
     */
    public final MutableState showSettingsDialog;
    /**
     * Shown and edited by the slider item; SettingsAction kind 2 writes it to preferences.
     */
    public final MutableIntState mapZoom;
    public final Context context;
    /**
     * These five states go to both OverlayItemsContent items, in a different argument order for
     * each constructor.
     */
    public final MutableState showTopStatus;
    public final MutableState showMap;
    public final MutableState showCoordinates;
    public final MutableState showAddress;
    public final MutableState addressPosition;

    public SettingsListContent(KFunction enableDebugLocation, KFunction disableDebugLocation, MutableState showSettingsDialog, MutableIntState mapZoom, Context context, MutableState showTopStatus, MutableState showMap, MutableState showCoordinates, MutableState showAddress, MutableState addressPosition) {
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
        // The order of the item calls below is the order of the sections on screen.
        lazy.LazyListScope scope = (lazy.LazyListScope) scopeArg;
        LocationSettingsItem locationItem = new LocationSettingsItem(enableDebugLocation, disableDebugLocation, showSettingsDialog);
        // Each ComposableLambdaImpl gets a distinct key, so the five items never share one.
        lazy.LazyListScope.item(scope, new runtime.ComposableLambdaImpl(1616678918, locationItem, true));
        MapZoomItem zoomItem = new MapZoomItem(mapZoom, context);
        lazy.LazyListScope.item(scope, new runtime.ComposableLambdaImpl(-197401923, zoomItem, true));
        OverlayItemsContent visibilityItem = new OverlayItemsContent(showTopStatus, context, showMap, showCoordinates, showAddress, addressPosition);
        lazy.LazyListScope.item(scope, new runtime.ComposableLambdaImpl(-2139510978, visibilityItem, true));
        // Same class as visibilityItem but built through its other constructor, which takes context first,
        // so it renders a different section from the same states.
        OverlayItemsContent positionItem = new OverlayItemsContent(context, addressPosition, showTopStatus, showMap, showCoordinates, showAddress);
        lazy.LazyListScope.item(scope, new runtime.ComposableLambdaImpl(213347263, positionItem, true));
        // This two-argument constructor sets kind 1, so this item renders the API key
        // buttons, not the zoom slider.
        MapZoomItem apiKeyItem = new MapZoomItem(context, showSettingsDialog);
        lazy.LazyListScope.item(scope, new runtime.ComposableLambdaImpl(-1728761792, apiKeyItem, true));
        return Unit.INSTANCE;
    }
}
