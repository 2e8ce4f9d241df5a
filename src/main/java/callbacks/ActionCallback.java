package callbacks;

import com.app.geotagvideocamera.MainActivity;

import kotlin.Unit;

/**
 * A reference to one of MainActivity's debug-location methods. The last constructor argument picks
 * it: 2 is enableDebugTestLocation, any other value disableDebugTestLocation.
 */
public final class ActionCallback implements b.r_2 {
    public final int $r8$classId;
    public final Object receiver;
    public final String name;

    public ActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        this.$r8$classId = classId;
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public final Object b() {
        if (this.$r8$classId == 2) {
            ((MainActivity) this.receiver).enableDebugTestLocation();
        } else {
            ((MainActivity) this.receiver).disableDebugTestLocation();
        }
        return Unit.INSTANCE;
    }
}
