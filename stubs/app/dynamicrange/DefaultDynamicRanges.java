// Stand-in for CameraX's default dynamic ranges: standard dynamic range only, for cameras that report no profiles.
package app.dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

import app.camera2.ForwardingSurface;

import java.util.Collections;
import java.util.Set;

public final class DefaultDynamicRanges {
    public static final ForwardingSurface INSTANCE = new ForwardingSurface(new DefaultDynamicRanges());

    public final Set<Long> profiles = Collections.singleton(DynamicRangeProfiles.STANDARD);
}
