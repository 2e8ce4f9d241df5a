// Stand-in for Compose's updateChangedFlags: a restart passes its flags on as they are.
package runtime;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
