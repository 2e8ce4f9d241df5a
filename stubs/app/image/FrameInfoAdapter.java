// Stand-in for CameraX's CameraCaptureResultImageInfo: a frame's info read from its capture metadata.
package app.image;

import app.impl.FrameMetadata;

public class FrameInfoAdapter {
    public final FrameMetadata metadata;

    public FrameInfoAdapter(FrameMetadata metadata) {
        this.metadata = metadata;
    }

    public long getTimestamp() {
        return metadata.timestamp;
    }
}
