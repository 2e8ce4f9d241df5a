// Stand-in for CameraX's StreamSpec: the stream a use case was given.
package app.camera;

public final class StreamSpecification {
}
