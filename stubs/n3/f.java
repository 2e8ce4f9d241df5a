// Stand-in for Kotlin's Function3 as the build names it: j() is the call, joined to invoke().
package n3;

import kotlin.jvm.functions.Function3;

public interface f extends Function3 {
    Object j(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return j(first, second, third);
    }
}
