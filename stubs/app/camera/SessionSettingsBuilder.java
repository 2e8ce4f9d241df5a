// Stand-in for CameraX's SessionConfig.ValidatingBuilder: collects the attached use cases' session settings in order.
package app.camera;

import java.util.ArrayList;
import java.util.List;

public final class SessionSettingsBuilder {
    public final List<SessionSettings> settings = new ArrayList<>();

    public void add(SessionSettings sessionSettings) {
        settings.add(sessionSettings);
    }
}
