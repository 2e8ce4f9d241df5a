// Stand-in for CameraX's EncoderImpl: the encoder's state, pending input buffers and callback delivery.
package encoder;

import android.media.MediaFormat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class MediaEncoder implements EncoderHandle {
    public static final int CONFIGURED = 0, STARTED = 1, PAUSED = 2, ERROR = 3, RELEASED = 4;

    public final Object encoderInfo;
    public final MediaFormat mediaFormat;
    public final timing.TimeSource timeSource = new timing.TimeSource();
    public final executors.SerialExecutor executor;
    public final Set<EncodedFrame> pendingBuffers = Collections.synchronizedSet(new HashSet<>());
    public int state = CONFIGURED;
    public long startTimeUs = -1;
    public boolean keyFrameRequested;
    private EncoderListener callback;
    private Executor callbackExecutor;

    public MediaEncoder(Executor executor, MediaFormat mediaFormat, VideoEncoderInfo encoderInfo) {
        this.executor = new executors.SerialExecutor(executor);
        this.mediaFormat = mediaFormat;
        this.encoderInfo = encoderInfo;
    }

    public void setEncoderCallback(EncoderListener listener, Executor listenerExecutor) {
        callback = listener;
        callbackExecutor = listenerExecutor;
    }

    /**
     * This runs on the calling thread and only sets the state and start time. EncoderImpl instead
     * posts the change to its executor and starts the codec.
     */
    public void start(long startUs) {
        if (state == CONFIGURED || state == PAUSED) {
            if (state == CONFIGURED) startTimeUs = startUs;
            state = STARTED;
        }
    }

    public void pause() {
        executor.execute(() -> {
            if (state == STARTED) state = PAUSED;
        });
    }

    public void stop() {
        executor.execute(() -> {
            if (state != STARTED && state != PAUSED) return;
            state = CONFIGURED;
            EncoderListener listener = callback;
            if (listener != null) callbackExecutor.execute(listener::clearCallback);
        });
    }

    public void requestKeyFrame() {
        keyFrameRequested = true;
    }

    /**
     * This only marks the encoder released and drops pending buffers; no codec is released.
     */
    public void release() {
        state = RELEASED;
        pendingBuffers.clear();
    }

    /** Moves to ERROR and reports the failure to the callback; a released encoder stays quiet. */
    public void handleError(int errorType, String message, Throwable cause) {
        if (state == RELEASED) return;
        state = ERROR;
        EncoderListener listener = callback;
        if (listener != null) {
            callbackExecutor.execute(() -> listener.addObserver(new app.camera.EncodeFailure(errorType, message, cause)));
        }
    }
}
