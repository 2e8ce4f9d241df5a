// Stand-in for CameraX's core DeviceQuirks: the quirks, keyed by class, that apply to this device (none known here).
package devicequirks;

import java.util.HashMap;
import java.util.Map;

public final class CoreDeviceQuirks {
    public static final Map<Class<?>, Object> QUIRKS = new HashMap<>();
}
