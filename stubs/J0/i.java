// Stand-in for Compose's Modifier companion: a is the empty modifier.
package J0;

import android.view.View;

public final class i implements l_2 {
    public static final i a = new i();

    @Override
    public void a(View view, x0.o_2 composer) {
    }
}
