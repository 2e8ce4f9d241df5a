/*
 * Checks bindPreviewCoroutine under Robolectric by calling the Kotlin suspend function from Java
 * with a hand-made Continuation and reading the value it is resumed with. One test checks that
 * preview and video capture are bound to the back lens with the activity as owner, that a second
 * call replaces that binding instead of adding one, and that destroying the activity clears it.
 * The other test makes provider initialization fail, then checks that the failure reaches the
 * caller and that the next call initializes again. Both tests read and change the shared provider
 * state through p, and the second test puts back the shutdown future it swaps out.
 */
package app.geo;

import static org.junit.Assert.*;

import androidx.activity.ComponentActivity;

import app.core.LensSelector;
import app.core.PreviewUseCase;
import app.futures.ChainedFuture;
import app.preview.CameraPreviewView;
import app.provider.CameraProviderHandle;
import app.video.VideoCaptureUseCase;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindPreviewCoroutineTest {
    /**
     * The lifecycle provider of the shared handle; its bindings map and its init and shutdown
     * futures are what both tests inspect and change.
     */
    private final CameraProviderHandle.LifecycleProvider p = CameraProviderHandle.SHARED.lifecycleProvider;

    /** Starts bindPreviewCoroutine, lets the main looper resume it, and returns how it ended. */
    private Object bind(ComponentActivity a, CameraPreviewView v, List<VideoCaptureUseCase> got) {
        // A one-element array lets the anonymous Continuation store the value it is resumed with,
        // because inner classes can only capture effectively final locals.
        Object[] end = {null};
        // From Java a suspend function takes its Continuation as an extra last argument; the
        // direct return value is not used here, and the outcome is read from what resumeWith
        // stores.
        BindPreviewCoroutineKt.bindPreviewCoroutine(a, v, a, got::add, new Continuation<Unit>() {
            public CoroutineContext getContext() {
                // An empty context has no dispatcher, so resumption runs on whatever thread
                // completes the awaited work.
                return EmptyCoroutineContext.INSTANCE;
            }

            // r is Unit.INSTANCE on success or a kotlin.Result.Failure wrapping the thrown
            // exception, which the second test casts to.
            public void resumeWith(Object r) {
                end[0] = r;
            }
        });
        // Runs the queued main-looper tasks so the awaited callbacks resume the coroutine before
        // end[0] is read.
        ShadowLooper.idleMainLooper();
        return end[0];
    }

    // Preview (with the view's surface provider) and capture bound to the back lens; rebinding replaces; destroy releases.
    @Test
    public void bindsPreviewAndCaptureForOwnerAndBackLens() {
        ActivityController<ComponentActivity> c = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity a = c.get();
        CameraPreviewView v = new CameraPreviewView(a);
        List<VideoCaptureUseCase> got = new ArrayList<>();
        assertSame(Unit.INSTANCE, bind(a, v, got));
        // Keeps the preview from the first call, so the test can show that the second call binds a
        // new one.
        PreviewUseCase first = v.preview;
        assertSame(Unit.INSTANCE, bind(a, v, got));

        // got receives one capture use case per call, so two calls give two entries, while the
        // owner still has a single binding.
        assertEquals(2, got.size());
        assertEquals(1, p.bindings.size());
        CameraProviderHandle.Binding b = p.bindings.get(a);
        assertSame(LensSelector.DEFAULT_BACK, b.lens);
        PreviewUseCase preview = (PreviewUseCase) b.useCases.get(0);
        // The bound use cases are exactly the new preview followed by the capture from the second
        // call.
        assertEquals(Arrays.asList(preview, got.get(1)), b.useCases);
        assertNotSame(first, preview);
        assertSame(v.getSurfaceProvider(), preview.surfaceProvider);
        assertSame(preview, v.preview);
        // Compares the quality selector's string form: highest quality with the default fallback
        // strategy.
        assertEquals("QualitySelector{preferredQualities=[HIGHEST], fallbackStrategy=" + recording.FallbackStrategy.DEFAULT + "}",
                got.get(1).output.outputOptions.videoSpec.qualityChoice.toString());

        // Destroying the activity emits ON_DESTROY, which should make the provider drop the
        // owner's binding.
        c.pause().stop().destroy();
        assertTrue(p.bindings.isEmpty());
    }

    // A failed initialization reaches the caller unbound, and the next call initializes again.
    @Test
    public void failedInitIsReportedAndRetried() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CameraPreviewView v = new CameraPreviewView(a);
        List<VideoCaptureUseCase> got = new ArrayList<>();
        ListenableFuture<?> shutdown = p.shutdownFuture;
        // With initFuture cleared the next call must initialize again, and the failed shutdown
        // future makes that initialization fail with this message.
        p.initFuture = null;
        p.shutdownFuture = new ChainedFuture(Futures.immediateFailedFuture(new IllegalStateException("shutdown failed")));
        Object end = bind(a, v, got);
        assertEquals("shutdown failed", ((Result.Failure) end).exception.getMessage());
        // A failed initialization leaves initFuture null, so no use case is created and the next
        // call retries.
        assertNull(p.initFuture);
        assertTrue(got.isEmpty());

        // Putting back the saved shutdown future lets the retry succeed and set initFuture.
        p.shutdownFuture = shutdown;
        assertSame(Unit.INSTANCE, bind(a, v, got));
        assertEquals(1, got.size());
        assertNotNull(p.initFuture);
    }
}
