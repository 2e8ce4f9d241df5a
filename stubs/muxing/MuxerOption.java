// Stand-in for CameraX's muxer format option: the container format (MediaMuxer.OutputFormat) to use.
package muxing;

public final class MuxerOption {
    public final int value;

    public MuxerOption(int value) {
        this.value = value;
    }
}
