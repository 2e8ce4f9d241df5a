// Stand-in for CameraX's use-case attach-state entry: one use case's settings and its attached/active flags.
package app.camera;

import java.util.List;

public final class UseCaseEntry {
    public final SessionSettings sessionSettings;
    public final UseCaseSettings useCaseSettings;
    public final StreamSpecification streamSpec;
    public final List captureTypes;
    public boolean attached;
    public boolean active;

    public UseCaseEntry(SessionSettings sessionSettings, UseCaseSettings useCaseSettings, StreamSpecification streamSpec,
            List captureTypes) {
        this.sessionSettings = sessionSettings;
        this.useCaseSettings = useCaseSettings;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }
}
