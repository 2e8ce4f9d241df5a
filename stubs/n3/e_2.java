// Stand-in for Kotlin's Function2 as the build names it: k() is the call, joined to invoke().
package n3;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2 {
    Object k(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return k(first, second);
    }
}
