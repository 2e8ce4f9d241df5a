// Stand-in for CameraX's quirk: still capture fails for some use-case combinations on a few Pixel models.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

public final class ImageCaptureFailedForSpecificCombinationQuirk {
    public static boolean load() {
        return "google".equalsIgnoreCase(Build.BRAND)
                && (Build.MODEL.equalsIgnoreCase("pixel 4a") || Build.MODEL.equalsIgnoreCase("pixel 4a (5g)")
                        || Build.MODEL.equalsIgnoreCase("pixel 5"));
    }
}
