package com.app.geotagvideocamera;

import android.app.AlertDialog;
import android.location.Location;
import android.location.LocationManager;
import android.location.provider.ProviderProperties;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ContentSetter;

import app.geo.ApiKeyDialogListener;
import app.geo.ApiKeyPrefs;
import app.geo.GpsLocationListener;
import app.geo.LocationEffectLambda;
import app.geo.NoApiKeyClickListener;
import app.geo.SystemBarsHelper;

/**
 * The start: asks for a Mapbox key on first start, then shows the camera screen with its overlay.
 */
public final class MainActivity extends ComponentActivity {
    public LocationManager locationManager;
    public GpsLocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The insets controller comes with the window's decor view.
        getWindow().getDecorView();
        SystemBarsHelper.setSwipeBarsBehavior(getWindow().getInsetsController());
        // Set before any content, since LocationEffectLambda throws while it is unset.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ApiKeyPrefs.getApiKey(this, "mapbox_key") != null) {
            continueAfterApiKeyDialog();
            return;
        }
        EditText editText = new EditText(this);
        editText.setHint("Enter Mapbox API key");
        new AlertDialog.Builder(this)
                .setTitle("Mapbox API Key")
                .setMessage("Enter your Mapbox API key for the map overlay (get one from mapbox.com)")
                .setView(editText)
                .setCancelable(false)
                .setPositiveButton("Save", new ApiKeyDialogListener(editText, this, 2))
                .setNegativeButton("Skip", new NoApiKeyClickListener(this))
                .show();
    }

    public final void continueAfterApiKeyDialog() {
        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 1);
        ContentSetter.setContent(this, new LocationEffectLambda(0, this));
    }

    /**
     * Replaces the gps provider with a test provider at the Golden Gate Bridge, fed every second
     * (as the gps updates are asked for) and handed to the overlay's listener, until disabled.
     */
    public final void enableDebugTestLocation() {
        locationManager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, true, true, true,
                ProviderProperties.POWER_USAGE_LOW, ProviderProperties.ACCURACY_FINE);
        locationManager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
        debugHandler.removeCallbacks(debugLocationFeed);
        debugLocationFeed.run();
    }

    public final void disableDebugTestLocation() {
        debugHandler.removeCallbacks(debugLocationFeed);
        locationManager.removeTestProvider(LocationManager.GPS_PROVIDER);
    }

    // The feed ends with the activity, so it does not outlive the screen it feeds.
    @Override
    protected void onDestroy() {
        debugHandler.removeCallbacks(debugLocationFeed);
        super.onDestroy();
    }

    private final Handler debugHandler = new Handler(Looper.getMainLooper());

    private final Runnable debugLocationFeed = new Runnable() {
        @Override
        public void run() {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(37.8199);
            location.setLongitude(-122.4783);
            location.setAccuracy(5.0f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            locationManager.setTestProviderLocation(LocationManager.GPS_PROVIDER, location);
            if (locationListener != null) {
                locationListener.onLocationChanged(location);
            }
            debugHandler.postDelayed(this, 1000L);
        }
    };
}
