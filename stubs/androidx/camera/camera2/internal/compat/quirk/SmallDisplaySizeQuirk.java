// Stand-in for CameraX's quirk: the display reports a short side under 480 px, too small to size the preview from.
package androidx.camera.camera2.internal.compat.quirk;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class SmallDisplaySizeQuirk {
    public static boolean load() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) < 480;
    }
}
