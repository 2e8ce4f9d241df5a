// Stand-in for CameraX's quirk: Pixel phones take more stream combinations than their hardware level guarantees.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

public final class ExtraSupportedSurfaceCombinationsQuirk {
    public static boolean load() {
        return "google".equalsIgnoreCase(Build.BRAND) && Build.MODEL.toLowerCase().startsWith("pixel");
    }
}
