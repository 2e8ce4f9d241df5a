// Stand-in for CameraX's preview config: the preview's frozen options.
package app.camera;

public final class PreviewOptions {
    public static final String TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";

    public final OptionsSnapshot options;

    public PreviewOptions(OptionsSnapshot options) {
        this.options = options;
    }
}
