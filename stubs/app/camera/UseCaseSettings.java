// Stand-in for CameraX's UseCaseConfig: a use case's own settings.
package app.camera;

public final class UseCaseSettings {
}
