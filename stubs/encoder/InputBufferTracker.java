// Stand-in for CameraX EncoderImpl's input-buffer bookkeeping: the encoder whose pending set a buffer leaves.
package encoder;

public final class InputBufferTracker {
    public final MediaEncoder mediaEncoder;

    public InputBufferTracker(MediaEncoder mediaEncoder) {
        this.mediaEncoder = mediaEncoder;
    }
}
