// Stand-in for Kotlin's Function0 as the build names it: b() is the call, joined to invoke().
package n3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
