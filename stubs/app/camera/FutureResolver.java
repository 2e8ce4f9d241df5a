// Stand-in for CameraX's future-resolver lambdas (kind 1: fetch of an observable state's current value).
package app.camera;

public final class FutureResolver implements completers.ResultCompleter.Resolver {
    public final int kind;
    public final Object target;

    public FutureResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the value at once on the caller's thread, while CameraX reads it on the main thread.
     */
    @Override
    public Object attach(completers.ResultCompleter completer) {
        androidx.lifecycle.MutableLiveData live = (androidx.lifecycle.MutableLiveData) ((CameraCallbackHandler) target).first;
        if (live.hasValue()) {
            completer.set(live.getValue());
        } else {
            completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        }
        return "fetch " + target;
    }
}
