// Stand-in for the build's merged listener lambda; kind 11 hands a reader's image-available call on with the forwarding reader as its source.
package app.task;

import app.camera.ImageAvailableListener;
import app.camera.ImageReaderHandle;

public class ListenerAdapter implements ImageAvailableListener {
    public final int kind;
    private final ImageReaderHandle source;
    private final ImageAvailableListener listener;

    public ListenerAdapter(int kind, ImageReaderHandle source, ImageAvailableListener listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderHandle reader) {
        listener.onImageAvailable(source);
    }
}
