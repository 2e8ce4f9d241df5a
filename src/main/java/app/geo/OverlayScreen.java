/*
 * Supplies the content of the overlay settings area. Unless the skip test passes, it places a
 * LazyColumn that fills the width at a fixed height of 400, with a SettingsListContent as its item
 * content. All ten fields are only forwarded to that content, none is read here, so the list works
 * on the same state instances and function references this object was built with.
 */
package app.geo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import runtime.MutableIntState;
import runtime.MutableState;

public final class OverlayScreen implements Function2 {
    /**
     * These two function references are passed on unchanged and never called here.
     */
    public final KFunction enableDebugLocation;
    public final KFunction disableDebugLocation;
    public final MutableState showSettingsDialog;
    /**
     * The zoom state is held as an int state, unlike the other states, and is only forwarded.
     */
    public final MutableIntState mapZoom;
    public final Context context;
    public final MutableState showTopStatus;
    public final MutableState showMap;
    public final MutableState showCoordinates;
    public final MutableState showAddress;
    public final MutableState addressPosition;

    public OverlayScreen(KFunction enableDebugLocation, KFunction disableDebugLocation, MutableState showSettingsDialog, MutableIntState mapZoom, Context context, MutableState showTopStatus, MutableState showMap, MutableState showCoordinates, MutableState showAddress, MutableState addressPosition) {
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
        composeui.Modifier modifier;
        runtime.Composer composer = (runtime.Composer) composerArg;
        // 11 is binary 1011, so drawing is skipped only when bit 1 alone is set and getSkipping() is
        // true. In that case skipToGroupEnd() runs instead.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The height of 400 is applied on top of filling the maximum width, so the list
            // scrolls inside that fixed height.
            modifier = androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 400);
            // The constructor arguments go in the same order as this object's fields.
            SettingsListContent content = new SettingsListContent(enableDebugLocation, disableDebugLocation, showSettingsDialog, mapZoom, context, showTopStatus, showMap, showCoordinates, showAddress, addressPosition);
            // The list content is the eighth argument, and 6 is the changed-flags word for this
            // call.
            lazy.LazyDslKt.LazyColumn(modifier, null, null, null, null, null, false, content, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Both the drawn path and the skipped path return Unit.
        return Unit.INSTANCE;
    }
}
