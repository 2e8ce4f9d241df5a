// Stand-in for CameraX's EncoderProfilesProxy: a quality's file format, duration and profiles.
package app.camera;

import java.util.List;

public interface ProfileSet {
    int durationSeconds();

    int fileFormat();

    List audioProfiles();

    List videoProfiles();
}
