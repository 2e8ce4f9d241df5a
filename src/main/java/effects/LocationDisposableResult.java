package effects;

import android.location.LocationManager;

import app.geo.GpsLocationListener;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * What LocationDisposableEffect leaves behind: leaving the screen removes the listener's updates
 * and cancels the fallback job, when one was started.
 */
public final class LocationDisposableResult implements runtime.DisposableEffectResult {
    public final int kind;
    public final LocationManager locationManager;
    public final GpsLocationListener listener;
    public final Ref.ObjectRef jobRef;

    public LocationDisposableResult(LocationManager locationManager, GpsLocationListener listener, Ref.ObjectRef jobRef, int kind) {
        this.kind = kind;
        this.locationManager = locationManager;
        this.listener = listener;
        this.jobRef = jobRef;
    }

    @Override
    public final void dispose() {
        this.locationManager.removeUpdates(this.listener);
        Job job = (Job) this.jobRef.element;
        if (job != null) {
            job.cancel(null);
        }
    }
}
