package app.geo;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableIntState;
import runtime.MutableState;

// Click actions of the settings list; kind selects which one runs.
public final class SettingsAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final MutableState stateHolder;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((Function0) receiver).invoke();
                // Set only after the callback returns. If the callback throws, the state keeps its old
                // value.
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                ((Function0) receiver).invoke();
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            }
        }
        // Any other case stores the current map zoom in the preferences.
        Context context = (Context) receiver;
        MutableIntState mapZoom = (MutableIntState) stateHolder;
        int zoom = mapZoom.getIntValue();
        SharedPreferences sharedPreferences = context.getSharedPreferences("geotag_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as the int read from getIntValue(). apply() writes asynchronously.
        editor.putInt("map_zoom", zoom);
        editor.apply();
        return unit;
    }

    public SettingsAction(Object receiver, MutableState stateHolder, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.stateHolder = stateHolder;
    }

}
