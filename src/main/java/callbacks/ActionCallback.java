package callbacks;

import com.app.geotagvideocamera.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to one of MainActivity's debug-location methods. The last constructor argument picks
 * it: 2 is enableDebugTestLocation, any other value disableDebugTestLocation.
 */
public final class ActionCallback extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            ((MainActivity) this.receiver).enableDebugTestLocation();
        } else {
            ((MainActivity) this.receiver).disableDebugTestLocation();
        }
        return Unit.INSTANCE;
    }
}
