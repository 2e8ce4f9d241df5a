// Stand-in for CameraX's video capture config: the capture's frozen options.
package app.videoconfig;

import app.camera.OptionsSnapshot;

public final class VideoCaptureOptions {
    public final OptionsSnapshot options;

    public VideoCaptureOptions(OptionsSnapshot options) {
        this.options = options;
    }
}
