// Stand-in for CameraX's EncodeException: an encoder error with its type (0 unknown, 1 codec).
package app.camera;

public final class EncodeFailure extends Exception {
    public final int errorType;

    public EncodeFailure(int errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }
}
