// Stand-in for AndroidX's OnBackPressedDispatcher: registered back callbacks, the one a back gesture is in progress on.
package back;

import java.util.Iterator;

public final class BackDispatcher {
    public final dequeues.ArrayQueue callbacks = new dequeues.ArrayQueue();
    public BackCallback inProgressCallback;
    public boolean hasEnabledCallbacks;

    /** Registers callback; the returned registration's unregister() removes it. */
    public app.camera.CameraCallbackHandler addCallback(BackCallback callback) {
        callbacks.add(callback);
        app.camera.CameraCallbackHandler registration = new app.camera.CameraCallbackHandler(26, callback, this);
        callback.cancellables.add(registration);
        updateEnabledCallbacks();
        callback.enabledChangedCallback = (functions.Action) this::updateEnabledCallbacks;
        return registration;
    }

    private void updateEnabledCallbacks() {
        hasEnabledCallbacks = lastEnabled() != null;
    }

    private BackCallback lastEnabled() {
        for (Iterator<Object> it = callbacks.descendingIterator(); it.hasNext();) {
            BackCallback callback = (BackCallback) it.next();
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }

    /** A back gesture starts: the last enabled callback is the one in progress. */
    public void onBackStarted() {
        inProgressCallback = lastEnabled();
    }
}
