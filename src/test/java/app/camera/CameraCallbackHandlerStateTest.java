/*
 * Robolectric tests of CameraCallbackHandler in its state roles: a map of use-case entries, a
 * LiveData with observers on their own executors, startAsync, surface handover to processors,
 * logging of failed downstream surfaces and release of a TextureView's surface texture. Each test
 * builds the handler with the constructor for one role and reaches into its first or second field
 * to seed state. Executors are plain lists of runnables, so each test chooses when queued work
 * runs and can check what was queued.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Log;
import androidx.lifecycle.MutableLiveData;
import dual.DualProcessor;
import handles.ProcessorRef;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import processing.*;
import surfaces.SurfaceResult;
import textureview.*;

@RunWith(RobolectricTestRunner.class)
public class CameraCallbackHandlerStateTest {
    /**
     * Registers an entry under id in the handler's map with fresh settings and the given attached
     * flag, and returns it so the test can compare against its settings objects.
     */
    private static UseCaseEntry entry(Map m, String id, boolean attached) {
        UseCaseEntry e = new UseCaseEntry(new SessionSettings(), new UseCaseSettings(), new StreamSpecification(), List.of());
        e.attached = attached;
        m.put(id, e);
        return e;
    }

    // Attached use cases in registration order, with their settings
    @Test
    public void attachedUseCasesInRegistrationOrder() {
        CameraCallbackHandler h = new CameraCallbackHandler("0");
        Map m = (Map) h.second;
        // Registered b, a, c: only b and c are attached, so both lists and the built state must
        // hold b then c and skip a.
        UseCaseEntry b = entry(m, "b", true), a = entry(m, "a", false), c = entry(m, "c", true);
        assertEquals(List.of(b.sessionSettings, c.sessionSettings), new ArrayList<>(h.getAttachedUseCases()));
        assertEquals(List.of(b.useCaseSettings, c.useCaseSettings), new ArrayList<>(h.getAttachedUseCaseConfigs()));
        assertEquals(List.of(b.sessionSettings, c.sessionSettings), h.buildAttachState().settings);
        // buildAttachState logs the attached ids in order together with the camera id passed to
        // the constructor.
        assertEquals("All use case: [b, c] for camera: 0", ShadowLog.getLogsForTag("UseCaseAttachState").get(0).msg);
        // b counts as active, while detached a and unknown x do not.
        assertTrue(h.isUseCaseActive("b"));
        assertFalse(h.isUseCaseActive("a"));
        assertFalse(h.isUseCaseActive("x"));
    }

    // An update keeps the flags; unknown ids are ignored
    @Test
    public void updateKeepsFlagsAndIgnoresUnknownIds() {
        CameraCallbackHandler h = new CameraCallbackHandler("0");
        Map m = (Map) h.second;
        entry(m, "a", true).active = true;
        entry(m, "b", false);
        SessionSettings s = new SessionSettings();
        UseCaseSettings u = new UseCaseSettings();
        // Updating a replaces its settings with u while its attached and active flags stay true; b
        // stays detached and inactive; x adds no key, so the map keeps exactly a and b.
        h.updateUseCase("a", s, u, new StreamSpecification(), List.of());
        h.updateUseCase("b", s, u, new StreamSpecification(), List.of());
        h.updateUseCase("x", s, u, new StreamSpecification(), List.of());
        UseCaseEntry a = (UseCaseEntry) m.get("a"), b = (UseCaseEntry) m.get("b");
        assertTrue(a.attached && a.active);
        assertFalse(b.attached || b.active);
        assertSame(u, a.useCaseSettings);
        assertEquals(List.of("a", "b"), new ArrayList<>(m.keySet()));
        // Only a is attached, and its session settings are now s.
        assertEquals(List.of(s), new ArrayList<>(h.getAttachedUseCases()));
    }

    // Observer gets the current value on its executor, is replaced when added twice, silent after removal
    @Test
    public void observersOnTheirExecutors() {
        CameraCallbackHandler h = new CameraCallbackHandler(0);
        MutableLiveData live = (MutableLiveData) h.first;
        live.setValue("v1");
        List<Runnable> q1 = new ArrayList<>(), q2 = new ArrayList<>();
        List<Object> got = new ArrayList<>();
        StateObserver o = got::add;
        // The current value is not delivered on the main looper: after idling, got is still empty
        // until the runnables queued on q1 are run.
        h.addListener(q1::add, o);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(got.isEmpty());
        q1.forEach(Runnable::run);
        assertEquals(List.of("v1"), got);
        q1.clear();
        // Adding the same observer with q2 replaces the first registration: q1 gets nothing more,
        // and q2 gets v1 again as the current value, then v2.
        h.addListener(q2::add, o);
        shadowOf(Looper.getMainLooper()).idle();
        live.setValue("v2");
        assertTrue(q1.isEmpty());
        q2.forEach(Runnable::run);
        assertEquals(List.of("v1", "v1", "v2"), got);
        live.setValue("v3");
        // After removal, running q2's three runnables (v1, v2 and v3 queued before removal) adds
        // nothing, and v4 queues nothing, so q2 stays at three.
        h.removeListener(o);
        q2.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        live.setValue("v4");
        assertEquals(3, q2.size());
        assertEquals(List.of("v1", "v1", "v2"), got);
    }

    // startAsync completes with the current value, fails before there is one
    @Test
    public void startAsyncCompletesWithValue() throws Exception {
        CameraCallbackHandler h = new CameraCallbackHandler(0);
        // With no value set, the future fails with an IllegalStateException wrapped in
        // ExecutionException.
        ExecutionException e = assertThrows(ExecutionException.class, () -> h.startAsync().get());
        assertTrue(e.getCause() instanceof IllegalStateException);
        ((MutableLiveData) h.first).setValue(7);
        assertEquals(7, h.startAsync().get(1, TimeUnit.SECONDS));
    }

    // A processor node hands a surface over, closes one that arrives after release or is refused
    @Test
    public void processorNodesHandOverOrCloseSurfaces() {
        List<Runnable> q = new ArrayList<>();
        DefaultProcessor p = new DefaultProcessor(q::add);
        CameraCallbackHandler n = new CameraCallbackHandler(8, new OutConfig(1), new ProcessorRef(p));
        OutputSurface s1 = new OutputSurface(), s2 = new OutputSurface(), s3 = new OutputSurface();
        // Each onSuccess queues one runnable on the processor's executor; s1's runs before the
        // processor is released and hands s1 over.
        n.onSuccess(s1);
        n.onSuccess(s2);
        q.get(0).run();
        p.released.set(true);
        // s2's runnable runs after release, so s2 is closed instead of handed over; s3 arrives
        // after release and is closed without queuing, leaving q at two.
        q.get(1).run();
        n.onSuccess(s3);
        assertEquals(List.of(s1), p.outputs);
        assertFalse(s1.closed);
        assertTrue(s2.closed && s3.closed);
        assertEquals(2, q.size());
        DualProcessor d = new DualProcessor(r -> { throw new RejectedExecutionException(); });
        OutputSurface s4 = new OutputSurface();
        // An executor that throws RejectedExecutionException makes the node close the surface.
        new CameraCallbackHandler(9, new OutConfig(1), new ProcessorHolder(d)).onSuccess(s4);
        assertTrue(s4.closed);
        DualProcessor d2 = new DualProcessor(Runnable::run);
        // With a direct executor the same surface is handed to the second processor.
        new CameraCallbackHandler(9, new OutConfig(1), new ProcessorHolder(d2)).onSuccess(s4);
        assertEquals(List.of(s4), d2.outputs);
    }

    // A failed downstream is a warning with its cause, except a cancelled video capture
    @Test
    public void failedDownstreamLogged() {
        RuntimeException boom = new RuntimeException("boom");
        // The test expects OutConfig(5) to be logged as PREVIEW|IMAGE_CAPTURE under
        // SurfaceProcessorNode and OutConfig(2) as VIDEO_CAPTURE under DualSurfaceProcessorNode.
        new CameraCallbackHandler(8, new OutConfig(5), null).onFailure(boom);
        new CameraCallbackHandler(9, new OutConfig(2), null).onFailure(boom);
        // A CancellationException for video capture gives a debug line with no target instead of a
        // warning.
        new CameraCallbackHandler(9, new OutConfig(2), null).onFailure(new CancellationException());
        ShadowLog.LogItem w = ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0);
        assertEquals(Log.WARN, w.type);
        assertEquals("Downstream node failed to provide Surface. Target: PREVIEW|IMAGE_CAPTURE", w.msg);
        assertSame(boom, w.throwable);
        List<ShadowLog.LogItem> dual = ShadowLog.getLogsForTag("DualSurfaceProcessorNode");
        assertEquals(Log.WARN, dual.get(0).type);
        assertEquals("Downstream node failed to provide Surface. Target: VIDEO_CAPTURE", dual.get(0).msg);
        assertEquals(Log.DEBUG, dual.get(1).type);
        assertEquals("Downstream VideoCapture failed to provide Surface.", dual.get(1).msg);
    }

    // The TextureView's surface texture is released once; a surface provided twice is refused
    @Test
    public void textureReleasedAndProvidedTwiceRefused() {
        int[] released = {0};
        SurfaceTexture t = new SurfaceTexture(0) {
            @Override
            public void release() {
                released[0]++;
            }
        };
        TexturePreview pv = new TexturePreview();
        pv.detachedTexture = t;
        CameraCallbackHandler h = new CameraCallbackHandler(0, t, new TextureCallback(pv));
        // A result code of 3 throws "provided twice" and leaves the texture neither released nor
        // detached.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> h.onSuccess(new SurfaceResult(3)));
        assertEquals("Unexpected result from SurfaceRequest. Surface was provided twice.", e.getMessage());
        assertEquals(0, released[0]);
        assertSame(t, pv.detachedTexture);
        // Code 0 releases the texture once and clears the preview's detached texture, and
        // onFailure then throws IllegalStateException.
        h.onSuccess(new SurfaceResult(0));
        assertEquals(1, released[0]);
        assertNull(pv.detachedTexture);
        assertThrows(IllegalStateException.class, () -> h.onFailure(new RuntimeException()));
    }
}
