// Stand-in for CameraX's DynamicRangeProfiles-backed dynamic ranges (API 33+): the camera's reported profiles.
package app.dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class DynamicRangeProfilesWrapper {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
