// Stand-in for CameraX's immutable options bundle: a frozen copy of a builder's options.
package app.camera;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OptionsSnapshot {
    public final Map<String, Object> values;

    private OptionsSnapshot(Map<String, Object> values) {
        this.values = values;
    }

    public static OptionsSnapshot from(Map<String, Object> options) {
        return new OptionsSnapshot(Collections.unmodifiableMap(new HashMap<>(options)));
    }
}
