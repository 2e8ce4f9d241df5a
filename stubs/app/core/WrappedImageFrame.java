// Stand-in for CameraX's SettableImageProxy: a frame shown with its own size and frame info; closing closes the frame it wraps.
package app.core;

import android.util.Size;

import app.image.FrameInfoAdapter;

public class WrappedImageFrame implements ImageFrame {
    public final ImageFrame image;
    private final Size size;
    private final FrameInfoAdapter info;

    public WrappedImageFrame(ImageFrame image, Size size, FrameInfoAdapter info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public FrameInfoAdapter getFrameInfo() {
        return info;
    }

    @Override
    public void close() {
        image.close();
    }
}
