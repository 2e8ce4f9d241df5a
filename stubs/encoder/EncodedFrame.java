// Stand-in for CameraX's EncodedData (and input buffers): a codec buffer with its BufferInfo.
package encoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class EncodedFrame {
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo bufferInfo;
    public boolean closed;

    public EncodedFrame(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        this.buffer = buffer;
        this.bufferInfo = bufferInfo;
    }

    /** Limits the buffer to the encoded bytes the info describes. */
    public void prepare() {
        buffer.limit(bufferInfo.offset + bufferInfo.size);
        buffer.position(bufferInfo.offset);
    }

    public void close() {
        closed = true;
    }
}
