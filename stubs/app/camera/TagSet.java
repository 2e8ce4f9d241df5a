// Stand-in for CameraX's TagBundle: the tags attached to a capture, by key.
package app.camera;

import java.util.Collections;
import java.util.Map;

public final class TagSet {
    public static final TagSet EMPTY = new TagSet(Collections.emptyMap());

    public final Map<String, Object> tags;

    private TagSet(Map<String, Object> tags) {
        this.tags = tags;
    }
}
