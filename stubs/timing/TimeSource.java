// Stand-in for CameraX's TimeProvider: the clock the encoder stamps its start and stop with.
package timing;

import android.os.SystemClock;

public class TimeSource {
    public static long uptimeMicros() {
        return SystemClock.uptimeMillis() * 1000L;
    }
}
