// Stand-in for CameraX's encoder lambdas taking a timestamp (kind 1: start at that time).
package encoder;

public final class EncoderStartTask implements Runnable {
    public final MediaEncoder encoder;
    public final long timeUs;
    public final int kind;

    public EncoderStartTask(MediaEncoder encoder, long timeUs, int kind) {
        this.encoder = encoder;
        this.timeUs = timeUs;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalStateException("EncoderStartTask kind " + kind);
        encoder.start(timeUs);
    }
}
