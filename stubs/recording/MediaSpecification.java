// Stand-in for CameraX's MediaSpec: the recording's output container format (-1 auto, 0 MPEG-4, 1 WebM).
package recording;

public final class MediaSpecification {
    public final int outputFormat;

    public app.video.VideoSettings videoSpec;
    public app.video.AudioSettings audioSpec;

    public MediaSpecification(app.video.VideoSettings videoSpec, app.video.AudioSettings audioSpec, int outputFormat) {
        this(outputFormat);
        this.videoSpec = videoSpec;
        this.audioSpec = audioSpec;
    }

    public MediaSpecification(int outputFormat) {
        this.outputFormat = outputFormat;
    }
}
