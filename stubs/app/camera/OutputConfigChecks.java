// Stand-in for CameraX's image-output config check: a target aspect ratio and a target resolution exclude each other.
package app.camera;

public final class OutputConfigChecks {
    private OutputConfigChecks() {
    }

    public static void validate(PreviewOptions config) {
        checks.Checks.checkArgument("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.",
                !(config.options.values.containsKey(PreviewOptions.TARGET_ASPECT_RATIO)
                        && config.options.values.containsKey(PreviewOptions.TARGET_RESOLUTION)));
    }
}
