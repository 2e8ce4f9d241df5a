// Stand-in for CameraX's Recorder: its state machine, encoder setup and muxer bookkeeping.
package recording;

import android.media.MediaMuxer;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class VideoRecorder {
    public static final long SETUP_RETRY_DELAY_MS = 1000L;
    public static final MediaSpecification DEFAULT_MEDIA_SPEC = new MediaSpecification(0);
    public static final Set<RecorderState> PENDING_STATES = EnumSet.of(RecorderState.PENDING_RECORDING, RecorderState.PENDING_PAUSED);

    public final Object lock = new Object();
    public final executors.SerialExecutor sequentialExecutor;
    public RecorderState state = RecorderState.CONFIGURING;
    public RecorderState nonPendingState;
    public int pendingMode;
    public int streamId = -1;
    public boolean awaitingNewSurface;
    public boolean stopping;
    public final ArrayList pendingFutures = new ArrayList();
    public final ArrayDeque<Runnable> pendingWork = new ArrayDeque<>();

    // Encoder session and encoder.
    public encoder.VideoEncoderConfig videoConfig;
    public processing.EncoderSession configuringSession;
    public processing.EncoderSession encoderSession;
    public encoder.MediaEncoder videoEncoder;
    public Future releaseFuture;
    public final Observed bitrateObserver = new Observed();
    public Surface activeSurface;
    public Surface latestSurface;

    // Muxing: audio state 4 is "enabled".
    public MediaSpecification outputOptions = DEFAULT_MEDIA_SPEC;
    public muxing.MuxerOption muxerOption;
    public String outputPath;
    public int audioState;
    public final media.FrameQueue audioQueue = new media.FrameQueue();
    public encoder.EncodedFrame cachedKeyframe;
    public outputs.OutputConfig videoOutputConfig;
    public outputs.OutputConfig audioOutputConfig;
    public MediaMuxer muxer;
    public int videoTrack;
    public int stopError;
    public Throwable stopErrorCause;
    public int finalError = -1;
    public Throwable finalErrorCause;

    /** A value holder observers read, updated by the recorder. */
    public static final class Observed {
        public volatile Object value;

        public void update(Object newValue) {
            value = newValue;
        }
    }

    // Bitrate bounds for the video and audio encoders and the frame-rate bounds the binding passes: any positive value.
    public static final android.util.Range<Integer> DEFAULT_RANGE = VideoSpecDefaults.DEFAULT_BITRATE_RANGE;
    public static final android.util.Range<Integer> SECONDARY_RANGE = new android.util.Range<>(1, Integer.MAX_VALUE);
    public android.util.Range<Integer> videoBitrateRange;
    public android.util.Range<Integer> audioBitrateRange;
    public android.util.Range<Integer> frameRateRange;

    public VideoRecorder(MediaSpecification mediaSpec, android.util.Range<Integer> videoBitrateRange,
            android.util.Range<Integer> audioBitrateRange, android.util.Range<Integer> frameRateRange) {
        // Unlike CameraX's Recorder, whose sequential executor wraps the I/O executor unless one
        // is given, this constructor always builds it over a direct executor.
        this(executors.CameraXExecutors.directExecutor());
        outputOptions = mediaSpec;
        this.videoBitrateRange = videoBitrateRange;
        this.audioBitrateRange = audioBitrateRange;
        this.frameRateRange = frameRateRange;
    }

    public VideoRecorder(Executor executor) {
        sequentialExecutor = new executors.SerialExecutor(executor);
    }

    public static Object require(Object value) {
        return Objects.requireNonNull(value);
    }

    public static void releaseEncoder(encoder.MediaEncoder encoder) {
        encoder.release();
    }

    /**
     * Unlike CameraX's Recorder, which throws when asked to enter the state it is already in, this
     * stub accepts the repeat and takes no lock while updating nonPendingState and state.
     */
    public void setState(RecorderState next) {
        if (!PENDING_STATES.contains(next)) {
            nonPendingState = null;
        } else if (!PENDING_STATES.contains(state)) {
            nonPendingState = state;
        }
        state = next;
    }

    public void setStreamId(int id) {
        streamId = id;
    }

    public void onSurfaceUpdated(Surface surface) {
        latestSurface = surface;
    }

    public void continuePendingWork() {
        while (!pendingWork.isEmpty()) {
            pendingWork.poll().run();
        }
    }

    /** Configures a new encoder session; its result goes to the kind 15 callback on the serial executor. */
    public void setupVideo(SetupRetryState retry) {
        processing.EncoderSession session = new processing.EncoderSession();
        configuringSession = session;
        futures.FutureUtils.addCallback(session.configure(videoConfig, sequentialExecutor),
                new app.camera.CameraCallbackHandler(15, session, retry), sequentialExecutor);
    }

    /** Ends the recording with the given error code (0 none) and releases the muxer. */
    public void finalizeWithError(int error, Throwable cause) {
        finalError = error;
        finalErrorCause = cause;
        if (muxer != null) {
            muxer.stop();
            muxer.release();
            muxer = null;
        }
        stopping = false;
    }
}
