// Stand-in for CameraX's ImmutableEncoderProfilesProxy.
package app.camera;

import java.util.Collections;
import java.util.List;

/**
 * No equals or hashCode here, so two sets with equal fields are unequal, unlike CameraX's
 * AutoValue class, which compares by value.
 */
public final class ImmutableProfileSet implements ProfileSet {
    private final int durationSeconds, fileFormat;
    private final List audioProfiles, videoProfiles;

    private ImmutableProfileSet(int durationSeconds, int fileFormat, List audioProfiles, List videoProfiles) {
        this.durationSeconds = durationSeconds;
        this.fileFormat = fileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public static ImmutableProfileSet create(int durationSeconds, int fileFormat, List audioProfiles, List videoProfiles) {
        return new ImmutableProfileSet(durationSeconds, fileFormat, Collections.unmodifiableList(audioProfiles),
                Collections.unmodifiableList(videoProfiles));
    }

    public int durationSeconds() { return durationSeconds; }

    public int fileFormat() { return fileFormat; }

    public List audioProfiles() { return audioProfiles; }

    public List videoProfiles() { return videoProfiles; }
}
