package app.geo;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ApiKeyPrefs {
    /**
     * Returns null when nothing was saved under this key. MODE_PRIVATE keeps the "geotag_prefs" file
     * private to the app.
     */
    public static String getApiKey(Context context, String key) {
        return context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void saveApiKey(Context context, String key, String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        SharedPreferences sharedPreferences = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, apiKey);
        // The write to disk is asynchronous, but an immediate getApiKey already sees the new
        // value.
        editor.apply();
    }
}
