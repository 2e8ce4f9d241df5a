// Stand-in for AndroidX's CallbackWithHandler failure runnable: hands a font request's failure reason to its callback.
package fonts;

public final class FailureTask implements Runnable {
    public final flows.CallbackLambda callback;
    public final int reason;

    public FailureTask(flows.CallbackLambda callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
