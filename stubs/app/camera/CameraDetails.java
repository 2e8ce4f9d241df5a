// Stand-in for CameraX's CameraInfoInternal, as far as the profile override reads it.
package app.camera;

public interface CameraDetails {
    String cameraId();
}
