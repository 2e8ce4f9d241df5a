// Stand-in for CameraX Recorder's lambdas posted to an encoder's executor.
package recording;

public final class EncoderTask implements Runnable {
    public final encoder.MediaEncoder encoder;
    public final int kind;

    public EncoderTask(encoder.MediaEncoder encoder, int kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: // ask for a sync frame so the muxer can start soon
                encoder.requestKeyFrame();
                return;
            default:
                throw new IllegalStateException("EncoderTask kind " + kind);
        }
    }
}
