// Stand-in for Compose's layouts: a Box (FrameLayout), b Column and c Row (LinearLayouts), d Spacer; content is invoked as (composer, changed).
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    public static void a(J0.l_2 modifier, Function2 content, x0.o_2 composer) {
        layout(-1174599451, -1, modifier, content, composer);
    }

    public static void b(J0.l_2 modifier, Function2 content, x0.o_2 composer) {
        layout(-483455358, LinearLayout.VERTICAL, modifier, content, composer);
    }

    public static void c(J0.l_2 modifier, Function2 content, x0.o_2 composer) {
        layout(693286680, LinearLayout.HORIZONTAL, modifier, content, composer);
    }

    public static void d(J0.l_2 modifier, x0.o_2 composer) {
        composer.X(-72882467);
        View spacer = (View) x0.d_2.K(composer, () -> new View(composer.context));
        modifier.a(composer.add(spacer), composer);
        composer.q(false);
    }

    // orientation -1 is a box
    private static void layout(int key, int orientation, J0.l_2 modifier, Function2 content, x0.o_2 composer) {
        composer.X(key);
        ViewGroup node = (ViewGroup) x0.d_2.K(composer, () -> orientation < 0 ? new FrameLayout(composer.context) : new LinearLayout(composer.context));
        if (orientation >= 0) {
            ((LinearLayout) node).setOrientation(orientation);
        }
        modifier.a(composer.add(node), composer);
        composer.push(node);
        content.invoke(composer, 0);
        composer.pop();
        composer.q(false);
    }
}
