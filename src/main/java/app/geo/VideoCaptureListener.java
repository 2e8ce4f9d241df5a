package app.geo;

import app.video.VideoCaptureUseCase;

/**
 * Receives the video capture once bindPreviewCoroutine has bound it to the camera.
 */
public interface VideoCaptureListener {
    void onVideoCapture(VideoCaptureUseCase capture);
}
