// Stand-in for CameraX's standard resolution table (the SD size the profile override targets).
package media;

import android.util.Size;

public final class StandardSizes {
    public static final Size TARGET_SIZE = new Size(640, 480);
}
