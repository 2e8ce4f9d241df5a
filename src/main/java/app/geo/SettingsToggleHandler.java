/*
 * Handles a Boolean from one overlay toggle, where kind picks the toggled setting: 0 is
 * showTopStatus, 1 showMap, 2 showCoordinates, and any other value showAddress. Each branch writes
 * the new value into toggleState, then reads all four Booleans and the address position back and
 * passes them with the context to OverlaySettings.saveOverlaySettings. otherState1 to otherState3
 * hold the three states that are not toggled, in the order showTopStatus, showMap,
 * showCoordinates, showAddress with the toggled one left out.
 */
package app.geo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import runtime.State;

// Overlay toggle callback: stores the new value in toggleState, then passes all overlay states on with the context.
public final class SettingsToggleHandler implements Function1 {
    /**
     * Example: kind 1 makes toggleState showMap, and otherState1, otherState2 and otherState3
     * become showTopStatus, showCoordinates and showAddress.
     */
    public final int kind;
    public final Context context;
    /**
     * The only state this handler writes; the other states are just read.
     */
    public final MutableState toggleState;
    public final MutableState otherState1;
    public final MutableState otherState2;
    public final MutableState otherState3;
    /**
     * Read as a String, not a Boolean, and passed last to saveOverlaySettings.
     */
    public final MutableState addressPositionState;

    public SettingsToggleHandler(Context context, MutableState toggleState, MutableState otherState1, MutableState otherState2, MutableState otherState3, MutableState addressPositionState, int kind) {
        this.kind = kind;
        this.context = context;
        this.toggleState = toggleState;
        this.otherState1 = otherState1;
        this.otherState2 = otherState2;
        this.otherState3 = otherState3;
        this.addressPositionState = addressPositionState;
    }

    @Override
    public final Object invoke(Object value) {
        // default comes first in the source, but Java still takes it only for kinds other than 0,
        // 1 and 2. For example, kind 3 or -1 toggles showAddress.
        switch (kind) {
            default: {
                Boolean bool = (Boolean) value;
                // Input that is not a Boolean fails at the cast, and getClass() throws on null.
                // Either way no state has been written yet.
                bool.getClass();
                MutableState showAddress = toggleState;
                State showTopStatus = otherState1;
                State showMap = otherState2;
                State showCoordinates = otherState3;
                State addressPosition = addressPositionState;
                // Each check throws on a null state before setValue runs, so the toggle is left
                // unchanged.
                Intrinsics.checkNotNullParameter(showAddress, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(showCoordinates, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(addressPosition, "$addressPosition$delegate");
                // Set before saveOverlaySettings so that getValue() below passes the new value, not the old
                // one.
                showAddress.setValue(bool);
                // Each getValue() result is cast. If a state holds a value of the wrong type, the
                // cast fails after setValue, so the new value is kept in memory but is not saved.
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) showTopStatus.getValue(), (Boolean) showMap.getValue(), (Boolean) showCoordinates.getValue(), (Boolean) showAddress.getValue(), (String) addressPosition.getValue());
                return Unit.INSTANCE;
            }
            // Here toggleState is showTopStatus, and the other three hold showMap, showCoordinates
            // and showAddress.
            case 0: {
                Boolean bool = (Boolean) value;
                bool.getClass();
                MutableState showTopStatus = toggleState;
                State showMap = otherState1;
                State showCoordinates = otherState2;
                State showAddress = otherState3;
                State addressPosition = addressPositionState;
                Intrinsics.checkNotNullParameter(showCoordinates, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(showAddress, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(addressPosition, "$addressPosition$delegate");
                // Same ordering rule as the default case: the new value is stored first, then read
                // back for saveOverlaySettings.
                showTopStatus.setValue(bool);
                // Every branch passes the same argument order, whichever state was toggled.
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) showTopStatus.getValue(), (Boolean) showMap.getValue(), (Boolean) showCoordinates.getValue(), (Boolean) showAddress.getValue(), (String) addressPosition.getValue());
                return Unit.INSTANCE;
            }
            // Here toggleState is showMap, and otherState1 is showTopStatus.
            case 1: {
                Boolean bool = (Boolean) value;
                bool.getClass();
                MutableState showMap = toggleState;
                State showTopStatus = otherState1;
                State showCoordinates = otherState2;
                State showAddress = otherState3;
                State addressPosition = addressPositionState;
                Intrinsics.checkNotNullParameter(showCoordinates, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(showAddress, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(addressPosition, "$addressPosition$delegate");
                showMap.setValue(bool);
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) showTopStatus.getValue(), (Boolean) showMap.getValue(), (Boolean) showCoordinates.getValue(), (Boolean) showAddress.getValue(), (String) addressPosition.getValue());
                return Unit.INSTANCE;
            }
            // Here toggleState is showCoordinates, and otherState3 is showAddress.
            case 2: {
                Boolean bool = (Boolean) value;
                bool.getClass();
                MutableState showCoordinates = toggleState;
                State showTopStatus = otherState1;
                State showMap = otherState2;
                State showAddress = otherState3;
                State addressPosition = addressPositionState;
                Intrinsics.checkNotNullParameter(showCoordinates, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(showAddress, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(addressPosition, "$addressPosition$delegate");
                showCoordinates.setValue(bool);
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) showTopStatus.getValue(), (Boolean) showMap.getValue(), (Boolean) showCoordinates.getValue(), (Boolean) showAddress.getValue(), (String) addressPosition.getValue());
                return Unit.INSTANCE;
            }
        }
    }

}
