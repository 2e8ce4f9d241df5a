// Stand-in for CameraX's camera selector: picks a camera by lens facing.
package app.core;

import android.hardware.camera2.CameraCharacteristics;

public final class LensSelector {
    public static final LensSelector DEFAULT_BACK = new LensSelector(CameraCharacteristics.LENS_FACING_BACK);

    public final int lensFacing;

    public LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
