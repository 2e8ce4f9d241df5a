// Stand-in for CameraX's ImageReaderProxy: a reader of camera frames.
package app.camera;

import android.view.Surface;

import app.core.ImageFrame;

import java.util.concurrent.Executor;

public interface ImageReaderHandle {
    int getWidth();

    int getHeight();

    int getFormat();

    int getMaxImages();

    Surface getSurface();

    // Latest frame (older ones dropped), or null when none is queued.
    ImageFrame getImageInfo();

    // Next queued frame, or null when none is queued.
    ImageFrame getCropConfig();

    void addListener(ImageAvailableListener listener, Executor executor);

    // Drops the listener; close closes the reader.
    void release();

    void close();
}
