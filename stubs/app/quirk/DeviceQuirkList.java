// Stand-in for CameraX's camera2 DeviceQuirks: the quirks, keyed by class, that apply to this device.
package app.quirk;

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.HashMap;
import java.util.Map;

public final class DeviceQuirkList {
    public static final Map<Class<?>, Object> quirks = new HashMap<>();

    static {
        if (SmallDisplaySizeQuirk.load()) {
            quirks.put(SmallDisplaySizeQuirk.class, new SmallDisplaySizeQuirk());
        }
    }
}
