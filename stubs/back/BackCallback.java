// Stand-in for AndroidX's OnBackPressedCallback: its registrations and enabled-changed hook.
package back;

public final class BackCallback {
    public final java.util.List<app.camera.CameraCallbackHandler> cancellables = new java.util.concurrent.CopyOnWriteArrayList<>();
    public kotlin.Function enabledChangedCallback;
}
