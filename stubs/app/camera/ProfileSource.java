// Stand-in for CameraX's EncoderProfilesProvider: video/audio profiles per CamcorderProfile quality.
package app.camera;

public interface ProfileSource {
    ProfileSet getProfile(int quality);

    boolean isSupported(int quality);
}
