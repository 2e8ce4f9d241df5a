package ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Locale;

import app.geo.BindPreviewCoroutineKt;
import app.geo.ButtonComposables;
import app.geo.ClockCoroutineKt;
import app.geo.CollectFlowCoroutineKt;
import app.geo.DebugLocationLambda;
import app.geo.GeocodeAddressCoroutineKt;
import app.geo.GpsStatusLambda;
import app.geo.LoadMapCoroutineKt;
import app.geo.LocationDisposableEffect;
import app.geo.LocationEffectLambda;
import app.geo.MainLambda;
import app.geo.MapOverlayLambda;
import app.geo.OverlayScreen;
import app.geo.SettingsDialogLambda;
import app.geo.VideoCaptureListener;
import app.input.InputScope;
import app.preview.CameraPreviewView;
import app.state.HolderState;
import callbacks.ActionCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import x0.U_2;
import x0.X_2;
import x0.Y_2;
import x0.o_2;
import x0.t1_2;

/**
 * The camera screen: the preview behind a live overlay (status row, coordinates, address, map),
 * and the settings dialog that a tap on the screen opens.
 */
public final class OverlaySettings {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Location through Play Services: the same listener gets the fused fixes every second.
     */
    public static void requestPlayServicesLocation(Context context, LocationListener listener) {
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(new LocationRequest(1000L), listener, Looper.getMainLooper());
    }

    public static void setBooleanState(U_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void startLocationUpdates(LocationManager locationManager, MainLambda listener, ActionCallback enableDebugLocation, ActionCallback disableDebugLocation, o_2 composer, int changed) {
        composer.W(-1583946279);
        Context context = (Context) composer.k(c1.f.c);
        U_2 currentLocation = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(null));
        X_2 currentSpeed = (X_2) x0.d_2.K(composer, () -> new X_2(0.0f));
        U_2 gpsStatus = (U_2) x0.d_2.K(composer, () -> x0.d_2.R("Waiting for GPS..."));
        U_2 currentTime = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(""));
        U_2 address = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(null));
        U_2 showSettingsDialog = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(Boolean.FALSE));
        // The zoom, the four overlay flags and the address position start as last saved.
        Y_2 mapZoom = (Y_2) x0.d_2.K(composer, () -> new Y_2(util.OverlaySettings.readMapZoom(context)));
        U_2 showTopStatus = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(util.OverlaySettings.readFlag(context, "show_top_status")));
        U_2 showMap = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(util.OverlaySettings.readFlag(context, "show_map")));
        U_2 showCoordinates = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(util.OverlaySettings.readFlag(context, "show_coordinates")));
        U_2 showAddress = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(util.OverlaySettings.readFlag(context, "show_address")));
        U_2 addressPosition = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(util.OverlaySettings.readAddressPosition(context)));
        HolderState map = (HolderState) x0.d_2.K(composer, () -> new HolderState(new WebView(context)));
        U_2 mapUrl = (U_2) x0.d_2.K(composer, () -> x0.d_2.R(""));

        // Location updates while the screen shows; the result's dispose removes them.
        x0.d_2.c(locationManager, new LocationDisposableEffect(context, locationManager, currentLocation, currentSpeed, gpsStatus), composer);
        x0.d_2.e(Unit.INSTANCE, (Function2) (scope, continuation) -> ClockCoroutineKt.clockCoroutine(currentTime, (Continuation) continuation), composer);
        // Each new location is looked up and mapped.
        Location location = (Location) currentLocation.getValue();
        x0.d_2.e(location, (Function2) (scope, continuation) -> location == null ? Unit.INSTANCE
                : GeocodeAddressCoroutineKt.geocodeAddressCoroutine(context, location, address, (Continuation) continuation), composer);
        x0.d_2.e(location, (Function2) (scope, continuation) -> location == null ? Unit.INSTANCE
                : LoadMapCoroutineKt.loadMapCoroutine(context, location, map, mapUrl, (Continuation) continuation), composer);

        J0.l_2 fillMaxSize = c_2.b(J0.i.a);
        // A tap anywhere on the screen opens the settings dialog.
        J0.l_2 screen = InputScope.a(fillMaxSize, Unit.INSTANCE, (Function2) (scope, continuation) -> CollectFlowCoroutineKt.collectFlowCoroutine((InputScope) scope, showSettingsDialog, (Continuation) continuation));
        d_2.a(screen, (Function2) (boxComposer, boxChanged) -> {
            showMapOverlay(0, fillMaxSize, listener, composer);
            d_2.b(b_2.d(fillMaxSize, 16.0f), (Function2) (columnComposer, columnChanged) -> {
                String position = (String) addressPosition.getValue();
                boolean addressShown = (Boolean) showAddress.getValue();
                String addressText = address.getValue() == null ? "Fetching address..." : (String) address.getValue();
                if (addressShown && position.equals("top")) {
                    overlayText(addressText, composer);
                }
                if ((Boolean) showTopStatus.getValue()) {
                    d_2.c(c_2.a, (Function2) (rowComposer, rowChanged) -> {
                        overlayText(currentTime.getValue() + "  ", composer);
                        overlayText((String) gpsStatus.getValue(), composer);
                        // the dot's colour follows the GPS status
                        R0.d_2.a(c_2.f(b_2.d(J0.i.a, 4.0f), 20.0f), new GpsStatusLambda(gpsStatus, 0), composer);
                        overlayText(String.format(Locale.US, "%.1f km/h", currentSpeed.g()), composer);
                        return Unit.INSTANCE;
                    }, composer);
                }
                if ((Boolean) showCoordinates.getValue()) {
                    overlayText(location == null ? "Lat: --, Lon: --" : String.format(Locale.US, "Lat: %.6f, Lon: %.6f", location.getLatitude(), location.getLongitude()), composer);
                }
                // pushes what follows to the bottom
                d_2.d(l0.A_2.a(), composer);
                if (addressShown && position.equals("above_map")) {
                    overlayText(addressText, composer);
                }
                if ((Boolean) showMap.getValue()) {
                    a1.Q_2.a(it -> map.getView(), c_2.e(c_2.a, 150.0f), composer);
                }
                if (addressShown && position.equals("bottom")) {
                    overlayText(addressText, composer);
                }
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);

        if ((Boolean) showSettingsDialog.getValue()) {
            OverlayScreen settings = new OverlayScreen(enableDebugLocation, disableDebugLocation, showSettingsDialog, mapZoom, context, showTopStatus, showMap, showCoordinates, showAddress, addressPosition);
            v0.h_2.a(new SettingsDialogLambda(showSettingsDialog, 0), new F0.c_2(-1103597934, new LocationEffectLambda(1, showSettingsDialog), true),
                    ButtonComposables.settingsButtonContent, new F0.c_2(1469183221, settings, true), composer);
        }
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d(new DebugLocationLambda(locationManager, listener, enableDebugLocation, disableDebugLocation, changed));
        }
    }

    // White overlay text (the defaults mask leaves out the colour).
    private static void overlayText(String text, o_2 composer) {
        v0.u0_2.a(text, null, P0.k_2.g, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /**
     * The camera preview: a remembered preview view, bound with a video capture to the back
     * camera for the activity's lifecycle; the capture goes to listener.
     */
    public static void showMapOverlay(int changed, J0.l_2 modifier, MainLambda listener, o_2 composer) {
        composer.W(1840206470);
        Context context = (Context) composer.k(c1.f.c);
        CameraPreviewView previewView = (CameraPreviewView) x0.d_2.K(composer, () -> new CameraPreviewView(context));
        a1.Q_2.a(new MainLambda(1, previewView), modifier, composer);
        VideoCaptureListener captureListener = listener::invoke;
        x0.d_2.e(previewView, (Function2) (scope, continuation) -> BindPreviewCoroutineKt.bindPreviewCoroutine(context, previewView, (LifecycleOwner) context, captureListener, (Continuation) continuation), composer);
        t1_2 scope = composer.u();
        if (scope != null) {
            scope.d(new MapOverlayLambda(modifier, listener, changed));
        }
    }
}
