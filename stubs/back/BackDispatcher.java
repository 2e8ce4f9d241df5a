// Stand-in for AndroidX's OnBackPressedDispatcher: registered back callbacks, the one a back gesture is in progress on.
package back;

public final class BackDispatcher {
    public final kotlin.collections.ArrayDeque callbacks = new kotlin.collections.ArrayDeque();
    public BackCallback inProgressCallback;

    /** Registers callback; the returned registration's unregister() removes it. */
    public app.camera.CameraCallbackHandler addCallback(BackCallback callback) {
        callbacks.add(callback);
        app.camera.CameraCallbackHandler registration = new app.camera.CameraCallbackHandler(26, callback, this);
        callback.cancellables.add(registration);
        return registration;
    }
}
