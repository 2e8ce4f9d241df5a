// Stand-in for CameraX's SessionConfig: the session settings one use case contributes.
package app.camera;

public final class SessionSettings {
}
