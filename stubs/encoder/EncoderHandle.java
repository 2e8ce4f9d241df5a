// Stand-in for CameraX's Encoder interface, as handed to encoder-session callbacks.
package encoder;

public interface EncoderHandle {
}
