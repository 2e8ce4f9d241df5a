// Stand-in for CameraX's VideoSpec defaults.
package recording;

import android.util.Range;

public final class VideoSpecDefaults {
    public static final Range<Integer> DEFAULT_BITRATE_RANGE = new Range<>(1, Integer.MAX_VALUE);
}
