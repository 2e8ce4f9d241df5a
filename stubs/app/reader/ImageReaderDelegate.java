// Stand-in for CameraX's AndroidImageReaderProxy: hands each call on to an android.media.ImageReader.
package app.reader;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.camera.ImageAvailableListener;
import app.camera.ImageReaderHandle;
import app.camera.TagSet;
import app.core.ImageFrame;
import app.image.FrameInfoAdapter;
import app.impl.FrameMetadata;

import java.util.concurrent.Executor;

public class ImageReaderDelegate implements ImageReaderHandle {
    public final ImageReader reader;

    public ImageReaderDelegate(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getFormat() {
        return reader.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public ImageFrame getImageInfo() {
        // Exceptions from the reader pass straight through here, while CameraX's
        // AndroidImageReaderProxy returns null for the one an uninitialized image reader context
        // raises.
        return frame(reader.acquireLatestImage());
    }

    @Override
    public ImageFrame getCropConfig() {
        return frame(reader.acquireNextImage());
    }

    // The reader calls back on the main looper; the listener runs on the executor.
    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        reader.setOnImageAvailableListener(
                r -> executor.execute(() -> listener.onImageAvailable(this)), new Handler(Looper.getMainLooper()));
    }

    @Override
    public void release() {
        reader.setOnImageAvailableListener(null, null);
    }

    @Override
    public void close() {
        reader.close();
    }

    private static ImageFrame frame(Image image) {
        return image == null ? null : new MediaFrame(image);
    }

    // A frame of the reader, its info carrying the image's timestamp.
    private static final class MediaFrame implements ImageFrame {
        private final Image image;

        MediaFrame(Image image) {
            this.image = image;
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public FrameInfoAdapter getFrameInfo() {
            // A new info is built on each call, unlike CameraX's AndroidImageProxy, which builds
            // its image info once when it wraps the image.
            return new FrameInfoAdapter(new FrameMetadata(null, TagSet.EMPTY, image.getTimestamp()));
        }

        @Override
        public void close() {
            image.close();
        }
    }
}
