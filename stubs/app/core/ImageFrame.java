// Stand-in for CameraX's ImageProxy: a camera frame with its size and frame info, closed when done.
package app.core;

import app.image.FrameInfoAdapter;

public interface ImageFrame {
    int getWidth();

    int getHeight();

    FrameInfoAdapter getFrameInfo();

    void close();
}
