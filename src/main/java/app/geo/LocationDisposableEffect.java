/*
 * Body of a DisposableEffect that starts location delivery. It builds one GpsLocationListener over
 * the shared location, speed and status states and stores it on the MainActivity when the context
 * is one. It then picks a source: GPS, else the network provider, else Play Services. The GPS and
 * network branches also launch a fallback coroutine on the main dispatcher and keep its Job in a
 * Ref. On every path, the manager, the listener and that Ref go into the returned
 * LocationDisposableResult.
 */
package app.geo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.app.geotagvideocamera.MainActivity;

import effects.LocationDisposableResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import runtime.DisposableEffectScope;
import runtime.MutableFloatState;
import runtime.MutableState;
import ui.OverlaySettings;

public final class LocationDisposableEffect implements Function1 {
    public final Context context;
    public final LocationManager locationManager;
    public final MutableState currentLocation;
    public final MutableFloatState currentSpeed;
    public final MutableState gpsStatus;

    public LocationDisposableEffect(Context context, LocationManager locationManager, MutableState currentLocation, MutableFloatState currentSpeed, MutableState gpsStatus) {
        this.context = context;
        this.locationManager = locationManager;
        this.currentLocation = currentLocation;
        this.currentSpeed = currentSpeed;
        this.gpsStatus = gpsStatus;
    }

    @Override
    public final Object invoke(Object arg) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) arg;
        final Context context = this.context;
        LocationManager locationManager = this.locationManager;
        Intrinsics.checkNotNullParameter(locationManager, "$locationManager");
        MutableState currentLocation = this.currentLocation;
        Intrinsics.checkNotNullParameter(currentLocation, "$currentLocation$delegate");
        MutableFloatState currentSpeed = this.currentSpeed;
        Intrinsics.checkNotNullParameter(currentSpeed, "$currentSpeed$delegate");
        MutableState gpsStatus = this.gpsStatus;
        Intrinsics.checkNotNullParameter(gpsStatus, "$gpsStatus$delegate");
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // A new listener is built on every invoke, and the MainActivity's locationListener is
        // overwritten with the newest one.
        final GpsLocationListener gpsLocationListener = new GpsLocationListener(currentLocation, currentSpeed, gpsStatus);
        if (context instanceof MainActivity) {
            ((MainActivity) context).locationListener = gpsLocationListener;
        }
        // element stays null unless a fallback coroutine is launched, that is, on the Play
        // Services, error and permission-denied paths.
        final Ref.ObjectRef jobRef = new Ref.ObjectRef();
        // Without fine location, nothing is requested and only the status text changes.
        if (OverlaySettings.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            try {
                // GPS wins when both providers are on. Updates come no more often than every 1000
                // ms with a 0 m minimum distance, so a stationary device keeps getting fixes.
                if (locationManager.isProviderEnabled("gps")) {
                    locationManager.requestLocationUpdates("gps", 1000L, 0.0f, gpsLocationListener);
                    // A new CoroutineScope on the main dispatcher is made for each launch; only
                    // the Job is kept, through jobRef.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                    // This branch sets no status text itself; the listener writes it when fixes
                    // arrive.
                    jobRef.element = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayServicesFallbackJob(locationManager, gpsLocationListener, context, currentLocation, gpsStatus, null));
                } else if (locationManager.isProviderEnabled("network")) {
                    locationManager.requestLocationUpdates("network", 1000L, 0.0f, gpsLocationListener);
                    // The first fix replaces this text, since the listener's onLocationChanged
                    // writes its own status.
                    gpsStatus.setValue("Using Network Location");
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                    jobRef.element = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationManagerFallbackJob(locationManager, gpsLocationListener, context, currentLocation, gpsStatus, null));
                } else {
                    // With both providers off, Play Services is asked for updates and no coroutine
                    // or Job is created.
                    OverlaySettings.requestPlayServicesLocation(context, gpsLocationListener);
                    gpsStatus.setValue("Using Google Play Services Location");
                }
            } catch (Exception e) {
                // Any Exception from the provider checks or requestLocationUpdates, such as
                // SecurityException, falls back to Play Services with an error status.
                OverlaySettings.requestPlayServicesLocation(context, gpsLocationListener);
                gpsStatus.setValue("Location Error, Using Google Play Services");
            }
        } else {
            // Nothing is registered here, yet the listener has already been handed to MainActivity
            // and still goes into the result.
            gpsStatus.setValue("Location Permission Denied");
        }
        // Built on every path, including denial, so the result always holds the same listener that
        // may have been registered above.
        return new LocationDisposableResult(locationManager, gpsLocationListener, jobRef, 1);
    }

    /**
     * The job launched on the network branch: locationManagerFallback.
     */
    public static class LocationManagerFallbackJob implements Function2 {
        /**
         * Set once by the constructor and read by both this class's invoke and the subclass's.
         */
        public final LocationManager locationManager;
        public final GpsLocationListener listener;
        public final Context context;
        public final MutableState currentLocation;
        public final MutableState gpsStatus;

        public LocationManagerFallbackJob(LocationManager locationManager, GpsLocationListener listener, Context context, MutableState currentLocation, MutableState gpsStatus, Continuation continuation) {
            this.locationManager = locationManager;
            this.listener = listener;
            this.context = context;
            this.currentLocation = currentLocation;
            this.gpsStatus = gpsStatus;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // The coroutine scope argument is not passed on. The captured values plus the
            // continuation go to locationManagerFallback, and its result is returned unchanged.
            return LocationManagerFallbackKt.locationManagerFallback(this.locationManager, this.listener, this.context, this.currentLocation, this.gpsStatus, (Continuation) continuation);
        }
    }

    /**
     * The job launched on the gps branch: googlePlayLocationFallback.
     */
    public static final class PlayServicesFallbackJob extends LocationManagerFallbackJob {
        /**
         * Shares every field with LocationManagerFallbackJob through super; only invoke is
         * overridden.
         */
        public PlayServicesFallbackJob(LocationManager locationManager, GpsLocationListener listener, Context context, MutableState currentLocation, MutableState gpsStatus, Continuation continuation) {
            super(locationManager, listener, context, currentLocation, gpsStatus, continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Same arguments as the parent's invoke, forwarded to googlePlayLocationFallback
            // instead.
            return GooglePlayLocationFallbackKt.googlePlayLocationFallback(this.locationManager, this.listener, this.context, this.currentLocation, this.gpsStatus, (Continuation) continuation);
        }
    }
}
