/*
 * Drives a VideoRecorder, whose executor runs tasks on the calling thread, through callbacks built
 * as CameraCallbackHandler. These cover encoder setup success and failure, encoder release,
 * input-buffer tracking, encoder stop and error, and muxing of encoded frames. Tests set recorder
 * fields directly to reach each state, then read recorder and encoder fields. frame() marks
 * keyframes with flag 1, MediaCodec's key-frame flag, and the muxing tests compare the output file
 * length with sums of written frame sizes.
 */
package app.camera;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Range;
import android.view.Surface;
import completers.ResultCompleter;
import concurrent.PendingFuture;
import encoder.*;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import outputs.OutputConfig;
import processing.EncoderSession;
import recording.*;

@RunWith(RobolectricTestRunner.class)
public class RecorderCallbackTest {
    private final VideoRecorder rec = new VideoRecorder(Runnable::run);

    private MediaEncoder encoder() {
        return new MediaEncoder(Runnable::run, MediaFormat.createVideoFormat("video/avc", 640, 480),
                new VideoEncoderInfo(new Range<>(1000, 9000)));
    }

    /**
     * Wraps a zeroed buffer of size bytes with the given flags and microsecond timestamp; size is
     * what the output lengths add up.
     */
    private static EncodedFrame frame(int flags, long ptsUs, int size) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, size, ptsUs, flags);
        return new EncodedFrame(ByteBuffer.allocate(size), info);
    }

    @Test
    public void encoderCreatedInstalledAndReleasedOnlyWhenCurrent() {
        EncoderSession s = new EncoderSession();
        MediaEncoder e = s.encoder = encoder();
        s.surfaceState = 4;
        s.surface = new Surface(new SurfaceTexture(0));
        SetupRetryState st = new SetupRetryState(rec, 3);
        // Refused while the recorder's configuringSession is not s.
        assertThrows(IllegalStateException.class, () -> new CameraCallbackHandler(15, s, st).onSuccess(e));
        rec.configuringSession = s;
        // With s current, the encoder, s's surface and the encoder's 1000 to 9000 bitrate range
        // are installed, and the recorder idles.
        new CameraCallbackHandler(15, s, st).onSuccess(e);
        assertSame(e, rec.videoEncoder);
        assertEquals(RecorderState.IDLING, rec.state);
        assertSame(s.surface, rec.latestSurface);
        assertEquals(new Range<>(1000, 9000), rec.bitrateObserver.value);
        // A release for another encoder cancels the pending release but leaves the current one.
        rec.releaseFuture = new PendingFuture();
        new CameraCallbackHandler(13, rec, new EncoderSession(), false).onSuccess(encoder());
        assertTrue(rec.releaseFuture.isCancelled());
        assertEquals(MediaEncoder.CONFIGURED, e.state);
        rec.releaseFuture = new PendingFuture();
        // Completing s's releasedFuture releases e, and the recorder keeps s as its
        // encoderSession.
        s.releasedFuture.set(e);
        assertEquals(MediaEncoder.RELEASED, e.state);
        assertSame(s, rec.encoderSession);
        e.state = MediaEncoder.CONFIGURED;
        new CameraCallbackHandler(13, rec, s, false).onSuccess(e);
        assertEquals(MediaEncoder.CONFIGURED, e.state);
    }

    @Test
    public void setupRetriedUpToLimitThenError() {
        rec.videoConfig = new VideoEncoderConfig("video/avc", 1_000_000, 30, 640, 480, -1);
        rec.streamId = 7;
        SetupRetryState st = new SetupRetryState(rec, 3);
        // The first attempt counts as 1; each retry waits SETUP_RETRY_DELAY_MS on the main looper
        // while the state stays CONFIGURING.
        rec.setupVideo(st);
        assertEquals(1, st.retryCount);
        for (int i = 0; i < 3; i++) {
            assertEquals(RecorderState.CONFIGURING, rec.state);
            ShadowLooper.idleMainLooper(VideoRecorder.SETUP_RETRY_DELAY_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The count stops at the limit of 3 given to SetupRetryState; after that the recorder is
        // in ERROR with streamId reset to -1.
        assertEquals(3, st.retryCount);
        assertEquals(RecorderState.ERROR, rec.state);
        assertEquals(-1, rec.streamId);
        rec.state = RecorderState.RECORDING;
        // A setup failure that arrives while the state is RECORDING fails with AssertionError.
        assertThrows(AssertionError.class, () -> new CameraCallbackHandler(15, null, st).onFailure(new Exception()));
    }

    @Test
    public void inputBuffersLeavePendingSetOnSuccessAndFailure() throws Exception {
        MediaEncoder e = encoder();
        ResultCompleter c = new ResultCompleter();
        // Encoder errors reach completer c through this callback.
        e.setEncoderCallback(new CameraCallbackHandler(2, c, rec), Runnable::run);
        EncodedFrame ok = frame(0, 0, 4), bad = frame(0, 0, 4);
        e.pendingBuffers.add(ok);
        e.pendingBuffers.add(bad);
        InputBufferTracker t = new InputBufferTracker(e);
        // Success and failure each take their frame out of pendingBuffers.
        new CameraCallbackHandler(18, ok, t).onSuccess(null);
        assertEquals(1, e.pendingBuffers.size());
        MediaCodec.CodecException codecError = ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                ClassParameter.from(int.class, 1), ClassParameter.from(int.class, 0), ClassParameter.from(String.class, "codec"));
        // A CodecException also puts the encoder in ERROR and fails c with an EncodeFailure of
        // type 1 caused by that exception.
        new CameraCallbackHandler(18, bad, t).onFailure(codecError);
        assertTrue(e.pendingBuffers.isEmpty());
        assertEquals(MediaEncoder.ERROR, e.state);
        EncodeFailure f = (EncodeFailure) assertThrows(ExecutionException.class, c.future::get).getCause();
        assertEquals(1, f.errorType);
        assertSame(codecError, f.getCause());
    }

    @Test
    public void encoderStopAndErrorReachCompleter() throws Exception {
        rec.videoEncoder = encoder();
        // Each RecorderTask future waits for the encoder's next stop or error. start leaves it
        // pending, stop completes it with null, and handleError fails the next one with an
        // EncodeFailure carrying the message and type.
        PendingFuture stopped = util.CameraUtils.futureFrom(new RecorderTask(rec));
        rec.videoEncoder.start(5);
        assertFalse(stopped.isDone());
        rec.videoEncoder.stop();
        assertNull(stopped.get());
        PendingFuture failed = util.CameraUtils.futureFrom(new RecorderTask(rec));
        rec.videoEncoder.handleError(0, "boom", new IllegalStateException());
        EncodeFailure f = (EncodeFailure) assertThrows(ExecutionException.class, failed::get).getCause();
        assertEquals("boom", f.getMessage());
        assertEquals(0, f.errorType);
    }

    /**
     * Sets the output path, options, audio state and config and a fresh encoder, then hands the
     * handler the video output config through close.
     */
    private CameraCallbackHandler muxing(String path) {
        rec.outputPath = path;
        rec.outputOptions = new MediaSpecification(-1);
        rec.audioState = 4;
        rec.audioOutputConfig = new OutputConfig(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1));
        rec.videoEncoder = encoder();
        CameraCallbackHandler h = new CameraCallbackHandler(2, new ResultCompleter(), rec);
        h.close(new OutputConfig(MediaFormat.createVideoFormat("video/avc", 640, 480)));
        return h;
    }

    @Test
    public void keyframeHeldWhileAudioAwaitedThenStartsMuxer() {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
        CameraCallbackHandler h = muxing(out.getPath());
        EncodedFrame k1 = frame(1, 100, 10), k2 = frame(1, 200, 20), k3 = frame(1, 300, 30);
        h.onEncodedData(k1);
        h.onEncodedData(k2);
        // k2 replaces k1, which is closed; no muxer starts while no audio is queued.
        assertTrue(k1.closed);
        assertSame(k2, rec.cachedKeyframe);
        assertNull(rec.muxer);
        EncodedFrame early = frame(0, 250, 5), late = frame(0, 350, 7);
        rec.audioQueue.enqueue(early);
        rec.audioQueue.enqueue(late);
        // With audio queued, k3 starts the muxer and the cached k2 is closed unwritten. Of the
        // queue, only late (pts 350, after k3's 300) is written and closed; early (250) is taken
        // out but left open. Length 37 = 30 bytes of k3 + 7 of late.
        h.onEncodedData(k3);
        assertNotNull(rec.muxer);
        assertTrue(k2.closed && k3.closed && late.closed);
        assertFalse(early.closed);
        assertTrue(rec.audioQueue.isEmpty());
        assertEquals(37, out.length());
        // Frames after the start, keyframes or not, go to the same muxer; while stopping they are dropped.
        MediaMuxer started = rec.muxer;
        EncodedFrame p = frame(0, 400, 4), k4 = frame(1, 500, 6), dropped = frame(1, 600, 8);
        h.onEncodedData(p);
        h.onEncodedData(k4);
        assertSame(started, rec.muxer);
        assertTrue(p.closed && k4.closed);
        // 47 = 37 + 4 bytes of p + 6 of k4.
        assertEquals(47, out.length());
        rec.stopping = true;
        h.onEncodedData(dropped);
        assertTrue(dropped.closed);
        assertEquals(47, out.length());
    }

    @Test
    public void muxerStartFailureAndDroppedFrames() {
        CameraCallbackHandler h = muxing("/no/such/dir/v.mp4");
        rec.audioState = 0;
        EncodedFrame k = frame(1, 100, 10);
        h.onEncodedData(k);
        // With audioState 0 the keyframe goes to a muxer start at once, at a path whose directory
        // does not exist. The test expects finalError 5 and the keyframe closed.
        assertEquals(5, rec.finalError);
        assertTrue(k.closed);
        assertNull(rec.muxer);
        // A non-keyframe drops the cached keyframe, is closed itself and asks for a keyframe.
        rec.audioState = 4;
        EncodedFrame k2 = frame(1, 200, 10), p = frame(0, 300, 10);
        h.onEncodedData(k2);
        h.onEncodedData(p);
        assertTrue(k2.closed && p.closed);
        assertNull(rec.cachedKeyframe);
        assertTrue(rec.videoEncoder.keyFrameRequested);
        rec.stopping = true;
        EncodedFrame k3 = frame(1, 400, 10);
        // While stopping, a keyframe is closed at once instead of being cached.
        h.onEncodedData(k3);
        assertTrue(k3.closed);
        assertNull(rec.cachedKeyframe);
    }
}
