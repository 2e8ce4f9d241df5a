// Stand-in for CameraX's quirk: the preview turns green on one Motorola model.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

public final class PreviewGreenTintQuirk {
    public static boolean load() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto e20".equalsIgnoreCase(Build.MODEL);
    }
}
