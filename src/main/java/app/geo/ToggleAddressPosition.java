/*
 * Runs when an address position button is clicked. By kind it writes "top" (0), "bottom" (1) or
 * "above_map" (any other value) into the address position state, then saves all five settings at
 * once through OverlaySettings.saveOverlaySettings. The string is set before saving and then read
 * back from the state, so the saved value is the one just chosen. Swapping the two calls would
 * save the previous position.
 */
package app.geo;

import android.content.Context;

import util.OverlaySettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class ToggleAddressPosition implements Function0 {
    /**
     * Only 0 and 1 are matched exactly, so every other value means "above_map".
     */
    public final int kind;
    public final Context context;
    /**
     * This is the only state this class writes. The other four are read only so they can be saved
     * alongside it.
     */
    public final MutableState addressPosition;
    public final MutableState showTopStatus;
    public final MutableState showMap;
    public final MutableState showCoordinates;
    public final MutableState showAddress;

    public ToggleAddressPosition(Context context, MutableState addressPosition, MutableState showTopStatus, MutableState showMap, MutableState showCoordinates, MutableState showAddress, int kind) {
        this.kind = kind;
        this.context = context;
        this.addressPosition = addressPosition;
        this.showTopStatus = showTopStatus;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
        this.showAddress = showAddress;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // If addressPosition, showCoordinates or showAddress is null, these checks throw
                // before any state is changed.
                Intrinsics.checkNotNullParameter(this.addressPosition, "$addressPosition$delegate");
                Intrinsics.checkNotNullParameter(this.showCoordinates, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(this.showAddress, "$showAddress$delegate");
                // The state changes at once, so screens reading it can update even if the save
                // that follows throws.
                this.addressPosition.setValue("top");
                // The four flags must hold Booleans and the position a String, or a cast throws.
                // By then the new position is already set but has not been saved.
                OverlaySettings.saveOverlaySettings(context, (Boolean) this.showTopStatus.getValue(), (Boolean) this.showMap.getValue(), (Boolean) this.showCoordinates.getValue(), (Boolean) this.showAddress.getValue(), (String) this.addressPosition.getValue());
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(this.addressPosition, "$addressPosition$delegate");
                Intrinsics.checkNotNullParameter(this.showCoordinates, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(this.showAddress, "$showAddress$delegate");
                this.addressPosition.setValue("bottom");
                OverlaySettings.saveOverlaySettings(context, (Boolean) this.showTopStatus.getValue(), (Boolean) this.showMap.getValue(), (Boolean) this.showCoordinates.getValue(), (Boolean) this.showAddress.getValue(), (String) this.addressPosition.getValue());
                return unit;
            default:
                Intrinsics.checkNotNullParameter(this.addressPosition, "$addressPosition$delegate");
                Intrinsics.checkNotNullParameter(this.showCoordinates, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(this.showAddress, "$showAddress$delegate");
                // This branch also covers any unexpected kind, which writes "above_map".
                this.addressPosition.setValue("above_map");
                OverlaySettings.saveOverlaySettings(context, (Boolean) this.showTopStatus.getValue(), (Boolean) this.showMap.getValue(), (Boolean) this.showCoordinates.getValue(), (Boolean) this.showAddress.getValue(), (String) this.addressPosition.getValue());
                return unit;
        }
    }
}
