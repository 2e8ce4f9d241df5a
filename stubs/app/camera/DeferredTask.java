// Stand-in for CameraX's one-value runnables (lambdas capturing a single object).
package app.camera;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object value;

    public DeferredTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: { // Recorder setup retry: configure a new encoder session with the same retry state
                CameraCallbackHandler handler = (CameraCallbackHandler) value;
                ((recording.SetupRetryState) handler.second).recorder.setupVideo((recording.SetupRetryState) handler.second);
                return;
            }
            case 5: // output surface the processor cannot take: close it
                ((processing.OutputSurface) value).close();
                return;
            default:
                throw new IllegalStateException("DeferredTask kind " + kind);
        }
    }
}
