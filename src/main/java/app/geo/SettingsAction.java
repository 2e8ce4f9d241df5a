package app.geo;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.geotagvideocamera.MainActivity;

import x0.U_2;
import x0.Y_2;

// Click actions of the settings list; caseIndex selects which one runs.
public final class SettingsAction implements n3.a_2 {
    public final int caseIndex;
    public final Object receiver;
    public final U_2 stateHolder;

    @Override
    public final Object b() {
        int caseIndex = this.caseIndex;
        c3.k_2 unit = c3.k_2.a;
        U_2 stateHolder = this.stateHolder;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0: {
                ((b.r_2) receiver).b();
                // Set only after b() returns. If the callback throws, the state keeps its old
                // value.
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                ((b.r_2) receiver).b();
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            }
        }
        // Any other case stores the current map zoom in the preferences.
        Context context = (Context) receiver;
        Y_2 mapZoom$delegate = (Y_2) stateHolder;
        int initMarker = MainActivity.initMarker;
        int zoom = mapZoom$delegate.g();
        SharedPreferences sharedPreferences = context.getSharedPreferences("geotag_prefs", 0);
        o3.h_2.b(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as the int read from g(). apply() writes asynchronously.
        editor.putInt("map_zoom", zoom);
        editor.apply();
        return unit;
    }

    public SettingsAction(Object receiver, U_2 stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.stateHolder = stateHolder;
    }

}
