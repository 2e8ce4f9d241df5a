// Stand-in for CameraX's capture result of a frame: the camera's result (null when there is none), tags and timestamp.
package app.impl;

import app.camera.TagSet;

public class FrameMetadata {
    public final Object captureResult;
    public final TagSet tags;
    public final long timestamp;

    public FrameMetadata(Object captureResult, TagSet tags, long timestamp) {
        this.captureResult = captureResult;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
