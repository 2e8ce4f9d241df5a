/*
 * Checks two CameraCallbackHandler roles: a quality selector, through its printed form and three
 * refusals, and a profile source that wraps a base ProfileSource and a quirk set. The profile
 * tests fake Build.BRAND and MODEL by reflection and keep the base profiles in the shared table,
 * which source() refills with the quality-1 profile on each call.
 */
package app.camera;

import static org.junit.Assert.*;

import android.os.Build;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import recording.FallbackStrategy;
import recording.Quality;

@RunWith(RobolectricTestRunner.class)
public class QualityProfileTest {
    @Test
    public void qualitySelectorBuiltPrintedAndRefused() {
        List<Quality> qs = new ArrayList<>(Arrays.asList(Quality.FHD, Quality.HD));
        // The factory keeps its own copy of the list: clearing qs afterwards still leaves FHD, HD
        // printed.
        CameraCallbackHandler s = CameraCallbackHandler.createQualitySelector(qs, FallbackStrategy.NONE);
        qs.clear();
        assertEquals("QualitySelector{preferredQualities=[FHD, HD], fallbackStrategy=" + FallbackStrategy.NONE + "}", s.toString());
        FallbackStrategy lower = new FallbackStrategy(Quality.SD, 1);
        assertEquals("QualitySelector{preferredQualities=[], fallbackStrategy=" + lower + "}",
                new CameraCallbackHandler(qs, lower).toString());
        // The constructor accepts an empty list with a fallback other than NONE but refuses it
        // with NONE. The factory refuses any empty list, and any list holding NONE.
        assertMessage("No preferred quality and fallback strategy.", () -> new CameraCallbackHandler(qs, FallbackStrategy.NONE));
        assertMessage("qualities cannot be empty", () -> CameraCallbackHandler.createQualitySelector(qs, lower));
        assertMessage("qualities contain invalid quality: NONE",
                () -> CameraCallbackHandler.createQualitySelector(Arrays.asList(Quality.SD, Quality.NONE), lower));
    }

    private static void assertMessage(String msg, org.junit.function.ThrowingRunnable r) {
        assertEquals(msg, assertThrows(IllegalArgumentException.class, r).getMessage());
    }

    // Quality 1 (HIGH) is 320x240 at 4 Mbps; quality 4 (480P) is missing on camera "1".
    private final Map<Integer, ProfileSet> table = new HashMap<>();
    private final ProfileSource base = new ProfileSource() {
        public ProfileSet getProfile(int q) { return table.get(q); }
        public boolean isSupported(int q) { return table.containsKey(q); }
    };
    private final QuirkSet quirks = new QuirkSet(Collections.singletonList(new ExtraSupportedQualityQuirk()));

    private CameraCallbackHandler source(String brand, String model, String cameraId) {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        ReflectionHelpers.setStaticField(Build.class, "MODEL", model);
        table.put(1, ImmutableProfileSet.create(60, 2, Collections.emptyList(), Collections.singletonList(
                new VideoProfile(2, "video/avc", 4_000_000, 30, 320, 240, 1, 8, 0, 0))));
        return new CameraCallbackHandler(() -> cameraId, base, quirks);
    }

    @Test
    public void profileOverrideBuiltForMotoC() {
        CameraCallbackHandler s = source("Motorola", "Moto C", "1");
        assertTrue(s.isSupported(4));
        ProfileSet sd = s.getProfile(4);
        VideoProfile v = (VideoProfile) sd.videoProfiles().get(0);
        // The bitrate 16_000_000 is the base 4_000_000 times the pixel ratio (640*480)/(320*240) =
        // 4. Frame rate 30 and bit depth 8 match the base video profile, and duration 60 and file
        // format 2 match the base set.
        assertEquals(Arrays.asList(640, 480, 16_000_000, 30, 8, 60, 2),
                Arrays.asList(v.width, v.height, v.bitrate, v.frameRate, v.bitDepth, sd.durationSeconds(), sd.fileFormat()));
        // The 640x480 target is larger than the 320x240 base, so quality 1 is overridden too.
        assertSame(sd, s.findProfiles(1));
        assertFalse(s.isSupported(5));
    }

    @Test
    public void profileOverrideAbsentElsewhere() {
        // A different device, or camera id 0 on the Moto C, gets no quality 4 and receives the
        // base quality-1 object itself.
        for (CameraCallbackHandler s : Arrays.asList(source("google", "Pixel 8", "1"), source("motorola", "moto c", "0"))) {
            assertFalse(s.isSupported(4));
            assertSame(table.get(1), s.getProfile(1));
        }
        table.put(4, table.get(1));
        // A quality the base already supports returns the base profile.
        assertSame(table.get(4), source("motorola", "moto c", "1").getProfile(4));
        // second is null without the quirk, and a set holding the quirk twice is refused.
        assertNull(new CameraCallbackHandler(() -> "1", base, new QuirkSet(Collections.emptyList())).second);
        QuirkSet two = new QuirkSet(Arrays.asList(new ExtraSupportedQualityQuirk(), new ExtraSupportedQualityQuirk()));
        assertThrows(IllegalStateException.class, () -> new CameraCallbackHandler(() -> "1", base, two));
    }
}
