// Stand-in for Kotlin's Function1 as the build names it: l() is the call, joined to invoke().
package n3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object l(Object arg);

    @Override
    default Object invoke(Object arg) {
        return l(arg);
    }
}
