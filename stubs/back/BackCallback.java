// Stand-in for AndroidX's OnBackPressedCallback: an enableable back handler (its handling is not used here) with its registrations and enabled-changed hook.
package back;

public final class BackCallback {
    public boolean enabled;
    public final java.util.List<app.camera.CameraCallbackHandler> cancellables = new java.util.concurrent.CopyOnWriteArrayList<>();
    public intrinsics.FunctionBase enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
