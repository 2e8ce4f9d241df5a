/*
 * Tests ForwardingSurface in the roles its constructors select. These are a map from key to a bare
 * value or a set of values, a forwarder over an ImageReader, a reader of dynamic-range profiles, a
 * future callback that runs a task on success, and lookups by number of a quirk or other object
 * held in target. Each test builds its own instance. The reader test relies on Robolectric:
 * posting a canvas to the reader's surface yields one frame, and idling the main looper delivers
 * the listener calls.
 */
package app.camera2;

import static android.os.Looper.getMainLooper;
import static com.google.common.util.concurrent.MoreExecutors.directExecutor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.ImageReader;
import android.os.Build;
import android.util.SparseArray;
import android.view.Surface;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import app.camera.ImageReaderHandle;
import app.collection.OpenHashMap;
import app.collection.OpenHashSet;
import app.core.ImageFrame;
import app.core.WrappedImageFrame;
import app.dynamicrange.DefaultDynamicRanges;
import app.dynamicrange.DynamicRangeProfilesWrapper;
import app.reader.ImageReaderDelegate;
import app.task.PendingTask;
import com.google.common.util.concurrent.Futures;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ForwardingSurfaceTest {
    @Test
    public void addsAndRemovesValuesUnderAKey() {
        ForwardingSurface fs = new ForwardingSurface(13);
        OpenHashMap<?, ?> m = (OpenHashMap<?, ?>) fs.target;
        Object a = new Object(), b = new Object();
        // A single value is stored bare and re-adding it changes nothing; a second distinct value
        // turns the entry into an OpenHashSet.
        fs.add("k", a);
        fs.add("k", a);
        assertSame(a, m.get("k"));
        fs.add("k", b);
        fs.add("k", b);
        assertTrue(m.get("k") instanceof OpenHashSet);
        // remove reports whether the value was present, and the key goes once its last value does.
        assertTrue(fs.remove("k", a));
        assertFalse(fs.remove("k", a));
        assertTrue(fs.remove("k", b));
        assertNull(m.get("k"));
        assertFalse(fs.remove("k", b));
        // a bare value is removed by equals
        fs.add("s", "x");
        assertFalse(fs.remove("s", "y"));
        assertTrue(fs.remove("s", new String("x")));
        assertNull(m.get("s"));
    }

    @Test
    public void removesScopeFromEveryKey() {
        ForwardingSurface fs = new ForwardingSurface(13);
        OpenHashMap<?, ?> m = (OpenHashMap<?, ?>) fs.target;
        Object scope = new Object(), other = new Object();
        for (int i = 0; i < 30; i++) {
            // Keys where i % 3 is 0 hold only scope, 1 holds both values, and 2 holds only other.
            if (i % 3 < 2) fs.add(i, scope);
            if (i % 3 > 0) fs.add(i, other);
        }
        // Thirty keys grow the table past two metadata entries, so removeScope scans more than a
        // minimal table.
        assertTrue(m.metadata.length > 2);
        // Keys left empty by removing scope disappear; the rest keep other.
        fs.removeScope(scope);
        for (int i = 0; i < 30; i++) {
            assertEquals(i % 3 == 0, m.get(i) == null);
            if (i % 3 > 0) {
                assertTrue(fs.remove(i, other));
                assertNull(m.get(i));
            }
        }
    }

    private static void post(ImageReaderHandle r) {
        Surface s = r.getSurface();
        s.unlockCanvasAndPost(s.lockCanvas(null));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void forwardsImageReader() {
        ImageReader r = ImageReader.newInstance(64, 48, PixelFormat.RGBA_8888, 2);
        ForwardingSurface fs = new ForwardingSurface(new ImageReaderDelegate(r));
        assertEquals(64, fs.getWidth());
        assertEquals(48, fs.getHeight());
        assertEquals(PixelFormat.RGBA_8888, fs.getFormat());
        assertEquals(2, fs.getMaxImages());
        assertSame(r.getSurface(), fs.getSurface());
        List<ImageReaderHandle> calls = new ArrayList<>();
        // The listener receives the ForwardingSurface itself.
        fs.addListener(calls::add, Runnable::run);
        post(fs);
        assertEquals(List.of(fs), calls);
        // getCropConfig takes the waiting frame, wrapped. Timestamps follow posting order, and
        // with no frame waiting it returns null.
        ImageFrame f = fs.getCropConfig();
        assertTrue(f instanceof WrappedImageFrame);
        assertEquals(64, f.getWidth());
        assertEquals(48, f.getHeight());
        assertEquals(1, f.getFrameInfo().getTimestamp());
        f.close();
        assertNull(fs.getCropConfig());
        // After release, two more frames do not reach the listener, and getImageInfo takes the
        // newer of them, timestamp 3.
        fs.release();
        post(fs);
        post(fs);
        assertEquals(1, calls.size());
        assertEquals(3, fs.getImageInfo().getFrameInfo().getTimestamp());
        fs.close();
        assertThrows(IllegalStateException.class, fs::getImageInfo);
    }

    @Test
    public void readsDynamicRanges() {
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        CameraCharacteristicsWrapper w = new CameraCharacteristicsWrapper(cc);
        // Characteristics without the profiles key give the shared default instance.
        assertSame(DefaultDynamicRanges.INSTANCE, ForwardingSurface.dynamicRangesFrom(w));
        DynamicRangeProfiles p = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        shadowOf(cc).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, p);
        assertSame(p, ((DynamicRangeProfilesWrapper) ForwardingSurface.dynamicRangesFrom(w).target).profiles);
        int sdk = Build.VERSION.SDK_INT;
        // At SDK 32, below API 33 where this key appeared, the default is returned even though
        // profiles are set; finally restores the real SDK_INT.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertSame(DefaultDynamicRanges.INSTANCE, ForwardingSurface.dynamicRangesFrom(w));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void runsPendingTaskOnSuccessAndLooksUpQuirks() {
        int[] runs = {0};
        ForwardingSurface fs = new ForwardingSurface((PendingTask) () -> runs[0]++);
        // As a FutureCallback it leaves the task unrun on failure and runs it once on success.
        Futures.addCallback(Futures.immediateFailedFuture(new Exception()), fs, directExecutor());
        assertEquals(0, runs[0]);
        Futures.addCallback(Futures.immediateVoidFuture(), fs, directExecutor());
        assertEquals(1, runs[0]);
        // Robolectric's 320x470 display is small; it is no Pixel
        assertTrue(new ForwardingSurface(0).target instanceof SmallDisplaySizeQuirk);
        assertNull(new ForwardingSurface(4).target);
        assertTrue(new ForwardingSurface(12).target instanceof SparseArray);
    }
}
