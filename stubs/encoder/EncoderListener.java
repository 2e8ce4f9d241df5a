// Stand-in for CameraX's EncoderCallback: an encoder's data, stop, error and output-format events.
package encoder;

public interface EncoderListener {
    void onEncodedData(EncodedFrame frame);

    /** The encoder stopped. */
    void clearCallback();

    /** The encoder failed. */
    void addObserver(app.camera.EncodeFailure failure);

    /** The encoder's output format became known. */
    void close(outputs.OutputConfig config);
}
