// Stand-in for CameraX's video Quality: a named CamcorderProfile quality.
package recording;

import java.util.Arrays;
import java.util.List;

public final class Quality {
    public static final Quality LOWEST = new Quality(0, "LOWEST");
    public static final Quality HIGHEST = new Quality(1, "HIGHEST");
    public static final Quality SD = new Quality(4, "SD");
    public static final Quality HD = new Quality(5, "HD");
    public static final Quality FHD = new Quality(6, "FHD");
    public static final Quality UHD = new Quality(8, "UHD");
    // Not a selectable quality: selectors refuse it.
    public static final Quality NONE = new Quality(-1, "NONE");
    public static final List<Quality> ALL = Arrays.asList(LOWEST, HIGHEST, SD, HD, FHD, UHD);
    // The qualities a recording may ask for, and the one the app asks for.
    public static final List<Quality> SUPPORTED = ALL;
    public static final Quality PREFERRED = HIGHEST;

    public final int value;
    public final String name;

    public Quality(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
