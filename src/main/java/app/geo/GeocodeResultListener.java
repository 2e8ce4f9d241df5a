/*
 * Converts a Geocoder result list into a single address string stored in the captured
 * MutableState.
 */
package app.geo;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class GeocodeResultListener implements Geocoder.GeocodeListener {
    public final MutableState addressState;

    public GeocodeResultListener(MutableState addressState) {
        this.addressState = addressState;
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onGeocode(List list) {
        // A null list throws here; an empty one sets "Unknown location" instead.
        Intrinsics.checkNotNull(list);
        if (!list.isEmpty()) {
            // Only the first Address is used; later matches are ignored.
            Address address = (Address) list.get(0);
            String featureName = address.getFeatureName();
            String thoroughfare = address.getThoroughfare();
            String subLocality = address.getSubLocality();
            String locality = address.getLocality();
            String postalCode = address.getPostalCode();
            String adminArea = address.getAdminArea();
            // Null parts are dropped, then the rest are joined with ", " and no length limit. For
            // example "12", "Main St", null, "Springfield", null, "IL" gives "12, Main St,
            // Springfield, IL".
            addressState.setValue(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{featureName, thoroughfare, subLocality, locality, postalCode, adminArea}), ", ", "", "", -1, "...", null));
            Log.d("MapDebug", "Full address: " + ((String) addressState.getValue()));
            return;
        }
        addressState.setValue("Unknown location");
    }
}
