package app.geo;

import android.content.Context;

import com.app.geotagvideocamera.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import x0.D0_2;
import x0.U_2;

// Overlay toggle callback: stores the new value in toggleState, then passes all overlay states on with the context.
public final class SettingsToggleHandler implements Function1 {
    public final int caseIndex;
    public final Context context;
    public final U_2 toggleState;
    public final U_2 showMapState;
    public final U_2 showCoordinatesState;
    public final U_2 showAddressState;
    public final U_2 addressPositionState;

    public SettingsToggleHandler(Context context, U_2 toggleState, U_2 showMapState, U_2 showCoordinatesState, U_2 showAddressState, U_2 addressPositionState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.toggleState = toggleState;
        this.showMapState = showMapState;
        this.showCoordinatesState = showCoordinatesState;
        this.showAddressState = showAddressState;
        this.addressPositionState = addressPositionState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            default: {
                java.lang.Boolean bool = (Boolean) value;
                // A null value throws NullPointerException here, before any state changes. A
                // non-Boolean value already fails the cast above.
                bool.getClass();
                Context context = this.context;
                U_2 toggleState$delegate = toggleState;
                D0_2 showMapState$delegate = showMapState;
                D0_2 showCoordinatesState$delegate = showCoordinatesState;
                D0_2 showAddressState$delegate = showAddressState;
                D0_2 addressPositionState$delegate = addressPositionState;
                Intrinsics.checkNotNullParameter(toggleState$delegate, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(showAddressState$delegate, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(addressPositionState$delegate, "$addressPosition$delegate");
                // Set before saveOverlaySettings so that toggleState.getValue() below passes the new value, not the
                // old one.
                toggleState$delegate.setValue(bool);
                int initMarker = MainActivity.initMarker;
                // For this default case the order is (context, showMap, showCoordinates,
                // showAddress, toggle, addressPosition).
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) showMapState$delegate.getValue(), (Boolean) showCoordinatesState$delegate.getValue(), (Boolean) showAddressState$delegate.getValue(), (Boolean) toggleState$delegate.getValue(), (java.lang.String) addressPositionState$delegate.getValue());
                return Unit.INSTANCE;
            }
            case 0: {
                java.lang.Boolean bool = (Boolean) value;
                bool.getClass();
                Context context = this.context;
                U_2 toggleState$delegate = toggleState;
                D0_2 showMapState$delegate = showMapState;
                D0_2 showCoordinatesState$delegate = showCoordinatesState;
                D0_2 showAddressState$delegate = showAddressState;
                D0_2 addressPositionState$delegate = addressPositionState;
                Intrinsics.checkNotNullParameter(showCoordinatesState$delegate, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(showAddressState$delegate, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(addressPositionState$delegate, "$addressPosition$delegate");
                // Same ordering rule as the default case: the new value is stored first, then read
                // back for saveOverlaySettings.
                toggleState$delegate.setValue(bool);
                int initMarker = MainActivity.initMarker;
                // Here toggleState comes first, and the three other states follow in field order.
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) toggleState$delegate.getValue(), (Boolean) showMapState$delegate.getValue(), (Boolean) showCoordinatesState$delegate.getValue(), (Boolean) showAddressState$delegate.getValue(), (java.lang.String) addressPositionState$delegate.getValue());
                return Unit.INSTANCE;
            }
            case 1: {
                java.lang.Boolean bool = (Boolean) value;
                bool.getClass();
                Context context = this.context;
                U_2 toggleState$delegate = toggleState;
                D0_2 showMapState$delegate = showMapState;
                D0_2 showCoordinatesState$delegate = showCoordinatesState;
                D0_2 showAddressState$delegate = showAddressState;
                D0_2 addressPositionState$delegate = addressPositionState;
                Intrinsics.checkNotNullParameter(showCoordinatesState$delegate, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(showAddressState$delegate, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(addressPositionState$delegate, "$addressPosition$delegate");
                toggleState$delegate.setValue(bool);
                int initMarker = MainActivity.initMarker;
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) showMapState$delegate.getValue(), (Boolean) toggleState$delegate.getValue(), (Boolean) showCoordinatesState$delegate.getValue(), (Boolean) showAddressState$delegate.getValue(), (java.lang.String) addressPositionState$delegate.getValue());
                return Unit.INSTANCE;
            }
            case 2: {
                java.lang.Boolean bool = (Boolean) value;
                bool.getClass();
                Context context = this.context;
                U_2 toggleState$delegate = toggleState;
                D0_2 showMapState$delegate = showMapState;
                D0_2 showCoordinatesState$delegate = showCoordinatesState;
                D0_2 showAddressState$delegate = showAddressState;
                D0_2 addressPositionState$delegate = addressPositionState;
                Intrinsics.checkNotNullParameter(toggleState$delegate, "$showCoordinates$delegate");
                Intrinsics.checkNotNullParameter(showAddressState$delegate, "$showAddress$delegate");
                Intrinsics.checkNotNullParameter(addressPositionState$delegate, "$addressPosition$delegate");
                toggleState$delegate.setValue(bool);
                int initMarker = MainActivity.initMarker;
                util.OverlaySettings.saveOverlaySettings(context, (Boolean) showMapState$delegate.getValue(), (Boolean) showCoordinatesState$delegate.getValue(), (Boolean) toggleState$delegate.getValue(), (Boolean) showAddressState$delegate.getValue(), (java.lang.String) addressPositionState$delegate.getValue());
                return Unit.INSTANCE;
            }
        }
    }

}
