// Stand-in for CameraX Recorder's video setup retry bookkeeping.
package recording;

import java.util.concurrent.Future;

public final class SetupRetryState {
    public final VideoRecorder recorder;
    public final int maxRetries;
    public int retryCount;
    public Future retryFuture;

    public SetupRetryState(VideoRecorder recorder, int maxRetries) {
        this.recorder = recorder;
        this.maxRetries = maxRetries;
    }
}
