// Stand-in for small callback lambdas of CameraX and Compose (future callbacks and one-shot functions).
package flows;

public final class CallbackLambda implements futures.ResultCallback {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 4: // a font request's typeface to the callback it wraps
                ((android.provider.FontsContract.FontRequestCallback) target).onTypefaceRetrieved((android.graphics.Typeface) result);
                return;
            case 16: { // all encodings of the recording ended: finalize with the stop error
                recording.VideoRecorder recorder = (recording.VideoRecorder) target;
                util.CameraUtils.debug("Recorder", "Encodings end successfully.");
                recorder.finalizeWithError(recorder.stopError, recorder.stopErrorCause);
                return;
            }
            default:
                throw new IllegalStateException("CallbackLambda kind " + kind);
        }
    }

    public void onTypefaceRequestFailed(int reason) {
        switch (kind) {
            case 4:
                ((android.provider.FontsContract.FontRequestCallback) target).onTypefaceRequestFailed(reason);
                return;
            default:
                throw new IllegalStateException("CallbackLambda kind " + kind);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        switch (kind) {
            case 16: {
                recording.VideoRecorder recorder = (recording.VideoRecorder) target;
                util.CameraUtils.debug("Recorder", "Encodings end with error: " + t);
                recorder.finalizeWithError(recorder.muxer == null ? 8 : 6, t);
                return;
            }
            default:
                throw new IllegalStateException("CallbackLambda kind " + kind);
        }
    }
}
