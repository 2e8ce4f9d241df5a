// Stand-in for Compose's layout helpers: f (modifierMaterializerOf) and a (AndroidView).
package a1;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Q_2 {
    // The materializer applies modifier to the node being built; invoked as (updater, composer, changed).
    public static F0.c_2 f(J0.l_2 modifier) {
        return new F0.c_2(0, (Function3) (updater, composer, changed) -> {
            x0.o_2 c = (x0.o_2) composer;
            modifier.a(c.node(), c);
            return Unit.INSTANCE;
        }, false);
    }

    // AndroidView: the view factory is invoked once with the context, its view kept and shown in place.
    public static void a(Function1 factory, J0.l_2 modifier, x0.o_2 composer) {
        composer.X(-1783766393);
        View view = (View) x0.d_2.K(composer, () -> factory.invoke(composer.context));
        modifier.a(composer.add(view), composer);
        composer.q(false);
    }
}
