// Stand-in for CameraX's core DeviceQuirks: the quirks, keyed by class, that apply to this device.
package devicequirks;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.util.HashMap;
import java.util.Map;

public final class CoreDeviceQuirks {
    public static final Map<Class<?>, Object> QUIRKS = new HashMap<>();

    static {
        if (ImageCaptureFailedForSpecificCombinationQuirk.load()) {
            QUIRKS.put(ImageCaptureFailedForSpecificCombinationQuirk.class, new ImageCaptureFailedForSpecificCombinationQuirk());
        }
        if (PreviewGreenTintQuirk.load()) {
            QUIRKS.put(PreviewGreenTintQuirk.class, new PreviewGreenTintQuirk());
        }
    }
}
