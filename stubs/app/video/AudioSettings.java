// Stand-in for CameraX's AudioSpec: audio is left to the recorder's defaults.
package app.video;

public final class AudioSettings {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AudioSettings build() {
            return new AudioSettings();
        }
    }
}
