package util;

import android.content.Context;
import android.content.SharedPreferences;
import runtime.MutableState;

/**
 * The overlay settings kept in "geotag_prefs": the four overlay flags (on by default), the address
 * position ("bottom" by default) and the map zoom that SettingsAction saves (15 by default).
 */
public final class OverlaySettings {
    public static void saveOverlaySettings(Context context, Boolean showTopStatus, Boolean showMap, Boolean showCoordinates, Boolean showAddress, String addressPosition) {
        SharedPreferences.Editor editor = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).edit();
        editor.putBoolean("show_top_status", showTopStatus);
        editor.putBoolean("show_map", showMap);
        editor.putBoolean("show_coordinates", showCoordinates);
        editor.putBoolean("show_address", showAddress);
        editor.putString("address_position", addressPosition);
        editor.apply();
    }

    public static boolean readShowCoordinates(MutableState showCoordinates) {
        return (Boolean) showCoordinates.getValue();
    }

    public static boolean readShowAddress(MutableState showAddress) {
        return (Boolean) showAddress.getValue();
    }

    // One of the four flags saved above, by its key.
    public static boolean readFlag(Context context, String key) {
        return context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).getBoolean(key, true);
    }

    public static String readAddressPosition(Context context) {
        return context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).getString("address_position", "bottom");
    }

    public static int readMapZoom(Context context) {
        return context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).getInt("map_zoom", 15);
    }
}
