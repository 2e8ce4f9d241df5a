/*
 * Builds the camera screen as composables: startLocationUpdates remembers the screen's state,
 * starts effects that fill it, lays the overlay over cameraPreview and shows the settings dialog
 * while its flag is true. The remembered states are the shared link: LocationDisposableEffect
 * writes location, speed and GPS status, the clock and geocode effects write time and address, the
 * map effect loads the held web view, and OverlayScreen edits the overlay flags, position and zoom
 * that the layout reads. Each composable opens a restart group and, when the runtime returns a
 * scope, registers a lambda that re-runs it with the same arguments.
 */
package ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import composeui.Modifier;
import drawing.CanvasKt;
import graphics.Color;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import layout.RowScope;
import material3.AlertDialogKt;
import material3.TextKt;
import platform.AndroidCompositionLocals_androidKt;
import runtime.ComposableLambdaImpl;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.EffectsKt;
import runtime.MutableFloatState;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.SnapshotStateKt;
import viewinterop.AndroidView_androidKt;

/**
 * The camera screen: the preview behind a live overlay (status row, coordinates, address, map),
 * and the settings dialog that a tap on the screen opens.
 */
public final class OverlaySettings {
    /**
     * Passes straight to Context.checkSelfPermission, which returns PERMISSION_GRANTED or
     * PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /**
     * Location through Play Services: the same listener gets the fused fixes every second.
     */
    public static void requestPlayServicesLocation(Context context, LocationListener listener) {
        // The request's 1000 ms interval sets the one-second pace, and fixes arrive on the main
        // looper.
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(new LocationRequest(1000L), listener, Looper.getMainLooper());
    }

    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The changed argument is not read here; it is only handed to DebugLocationLambda so that a
     * restart calls this method again with the same arguments.
     */
    public static void startLocationUpdates(LocationManager locationManager, MainLambda listener, ActionCallback enableDebugLocation, ActionCallback disableDebugLocation, Composer composer, int changed) {
        composer.startRestartGroup(-1583946279);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Each remember keeps its value in this composition slot across recompositions, so its
        // initialiser runs only on first composition; the location stays null until a first fix,
        // and null drives the "Lat: --" text and the early exit of both location effects.
        MutableState currentLocation = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(null));
        MutableFloatState currentSpeed = (MutableFloatState) ComposablesKt.remember(composer, () -> new MutableFloatState(0.0f));
        MutableState gpsStatus = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf("Waiting for GPS..."));
        MutableState currentTime = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(""));
        MutableState address = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(null));
        // The same flag is set by the tap collector and passed to SettingsDialogLambda,
        // LocationEffectLambda and OverlayScreen, so all of them share one value.
        MutableState showSettingsDialog = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE));
        // The zoom, the four overlay flags and the address position start as last saved.
        MutableIntState mapZoom = (MutableIntState) ComposablesKt.remember(composer, () -> new MutableIntState(util.OverlaySettings.readMapZoom(context)));
        // readFlag returns true and readAddressPosition returns "bottom" for keys never saved, so
        // a first start shows every part with the address at the bottom.
        MutableState showTopStatus = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(util.OverlaySettings.readFlag(context, "show_top_status")));
        MutableState showMap = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(util.OverlaySettings.readFlag(context, "show_map")));
        MutableState showCoordinates = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(util.OverlaySettings.readFlag(context, "show_coordinates")));
        MutableState showAddress = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(util.OverlaySettings.readFlag(context, "show_address")));
        MutableState addressPosition = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(util.OverlaySettings.readAddressPosition(context)));
        // One WebView is made with the composition's context and kept in the holder; AndroidView
        // is always given this same view, so a loaded map page survives recomposition and hiding
        // of the map.
        HolderState map = (HolderState) ComposablesKt.remember(composer, () -> new HolderState(new WebView(context)));
        MutableState mapUrl = (MutableState) ComposablesKt.remember(composer, () -> SnapshotStateKt.mutableStateOf(""));

        // Location updates while the screen shows; the result's dispose removes them.
        EffectsKt.DisposableEffect(locationManager, new LocationDisposableEffect(context, locationManager, currentLocation, currentSpeed, gpsStatus), composer);
        // Keyed on Unit, the clock coroutine starts once and is cancelled only when this
        // composable leaves the composition.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) (scope, continuation) -> ClockCoroutineKt.clockCoroutine(currentTime, (Continuation) continuation), composer);
        // Each new location is looked up and mapped.
        Location location = (Location) currentLocation.getValue();
        // Keyed on the location: each new fix cancels the running lookup and starts another, and a
        // null location returns Unit at once without a lookup.
        EffectsKt.LaunchedEffect(location, (Function2) (scope, continuation) -> location == null ? Unit.INSTANCE
                : GeocodeAddressCoroutineKt.geocodeAddressCoroutine(context, location, address, (Continuation) continuation), composer);
        // Same key as the lookup above, so each fix also reloads the map through the held web view
        // and mapUrl.
        EffectsKt.LaunchedEffect(location, (Function2) (scope, continuation) -> location == null ? Unit.INSTANCE
                : LoadMapCoroutineKt.loadMapCoroutine(context, location, map, mapUrl, (Continuation) continuation), composer);

        // The one fill-size modifier sizes the box, the preview and, padded, the column.
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
        // A tap anywhere on the screen opens the settings dialog.
        Modifier screen = InputScope.pointerInput(fillMaxSize, Unit.INSTANCE, (Function2) (scope, continuation) -> CollectFlowCoroutineKt.collectFlowCoroutine((InputScope) scope, showSettingsDialog, (Continuation) continuation));
        BoxKt.Box(screen, (Function2) (boxComposer, boxChanged) -> {
            // Emitted first in the box, so the column below draws over the preview.
            cameraPreview(0, fillMaxSize, listener, composer);
            ColumnKt.Column(PaddingKt.padding(fillMaxSize, 16.0f), (Function2) (columnComposer, columnChanged) -> {
                // The position is compared with "top", "above_map" and "bottom" only; any other
                // saved value shows the address nowhere.
                String position = (String) addressPosition.getValue();
                boolean addressShown = (Boolean) showAddress.getValue();
                // A null address means no lookup result yet and shows the placeholder.
                String addressText = address.getValue() == null ? "Fetching address..." : (String) address.getValue();
                if (addressShown && position.equals("top")) {
                    overlayText(addressText, composer);
                }
                if ((Boolean) showTopStatus.getValue()) {
                    RowKt.Row(SizeKt.FillWholeMaxWidth, (Function2) (rowComposer, rowChanged) -> {
                        overlayText(currentTime.getValue() + "  ", composer);
                        overlayText((String) gpsStatus.getValue(), composer);
                        // the dot's colour follows the GPS status
                        CanvasKt.Canvas(SizeKt.size(PaddingKt.padding(Modifier.Companion, 4.0f), 20.0f), new GpsStatusLambda(gpsStatus, 0), composer);
                        // Locale.US keeps a dot as decimal separator; for example a speed of
                        // 12.345 is shown as "12.3 km/h".
                        overlayText(String.format(Locale.US, "%.1f km/h", currentSpeed.getFloatValue()), composer);
                        return Unit.INSTANCE;
                    }, composer);
                }
                if ((Boolean) showCoordinates.getValue()) {
                    // Six decimals, so the debug fix 37.8199, -122.4783 reads "Lat: 37.819900,
                    // Lon: -122.478300".
                    overlayText(location == null ? "Lat: --, Lon: --" : String.format(Locale.US, "Lat: %.6f, Lon: %.6f", location.getLatitude(), location.getLongitude()), composer);
                }
                // pushes what follows to the bottom
                SpacerKt.Spacer(RowScope.weight(), composer);
                if (addressShown && position.equals("above_map")) {
                    overlayText(addressText, composer);
                }
                if ((Boolean) showMap.getValue()) {
                    // The factory ignores its argument and returns the held web view, shown 150
                    // high across the full width.
                    AndroidView_androidKt.AndroidView(it -> map.getView(), SizeKt.height(SizeKt.FillWholeMaxWidth, 150.0f), composer);
                }
                if (addressShown && position.equals("bottom")) {
                    overlayText(addressText, composer);
                }
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, composer);

        // OverlayScreen is built on each composition with the live states, so changes in the
        // dialog write straight into what the overlay reads.
        if ((Boolean) showSettingsDialog.getValue()) {
            OverlayScreen settings = new OverlayScreen(enableDebugLocation, disableDebugLocation, showSettingsDialog, mapZoom, context, showTopStatus, showMap, showCoordinates, showAddress, addressPosition);
            AlertDialogKt.AlertDialog(new SettingsDialogLambda(showSettingsDialog, 0), new ComposableLambdaImpl(-1103597934, new LocationEffectLambda(1, showSettingsDialog), true),
                    ButtonComposables.settingsButtonContent, new ComposableLambdaImpl(1469183221, settings, true), composer);
        }
        // endRestartGroup returns null when nothing read here can invalidate it; otherwise
        // updateScope makes the runtime re-run this method with the same arguments on
        // recomposition.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DebugLocationLambda(locationManager, listener, enableDebugLocation, disableDebugLocation, changed));
        }
    }

    // White overlay text (the defaults mask leaves out the colour).
    private static void overlayText(String text, Composer composer) {
        TextKt.Text(text, null, Color.White, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /**
     * The camera preview: a remembered preview view, bound with a video capture to the back
     * camera for the activity's lifecycle; the capture goes to listener.
     */
    public static void cameraPreview(int changed, Modifier modifier, MainLambda listener, Composer composer) {
        composer.startRestartGroup(1840206470);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Remembered so the same preview view is reused across recompositions; it is also the key
        // of the binding effect below.
        CameraPreviewView previewView = (CameraPreviewView) ComposablesKt.remember(composer, () -> new CameraPreviewView(context));
        AndroidView_androidKt.AndroidView(new MainLambda(1, previewView), modifier, composer);
        // Adapts the lambda to VideoCaptureListener, so the bound capture reaches listener.invoke.
        VideoCaptureListener captureListener = listener::invoke;
        // Runs once per remembered preview view; context is cast to LifecycleOwner, so this
        // composable needs a context that is one, or the cast throws.
        EffectsKt.LaunchedEffect(previewView, (Function2) (scope, continuation) -> BindPreviewCoroutineKt.bindPreviewCoroutine(context, previewView, (LifecycleOwner) context, captureListener, (Continuation) continuation), composer);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs cameraPreview with the same modifier, listener and changed on recomposition.
            scope.updateScope(new MapOverlayLambda(modifier, listener, changed));
        }
    }
}
