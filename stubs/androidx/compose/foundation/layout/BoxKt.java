// Stand-in for Compose's Box (a FrameLayout), and the layout that Column and Row share; content is invoked as (composer, changed).
package androidx.compose.foundation.layout;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;

public final class BoxKt {
    public static void Box(composeui.Modifier modifier, Function2 content, runtime.Composer composer) {
        layout(-1174599451, -1, modifier, content, composer);
    }

    // orientation -1 is a box
    static void layout(int key, int orientation, composeui.Modifier modifier, Function2 content, runtime.Composer composer) {
        composer.startReplaceableGroup(key);
        ViewGroup node = (ViewGroup) runtime.ComposablesKt.remember(composer, () -> orientation < 0 ? new FrameLayout(composer.context) : new LinearLayout(composer.context));
        if (orientation >= 0) {
            ((LinearLayout) node).setOrientation(orientation);
        }
        modifier.applyTo(composer.add(node), composer);
        composer.push(node);
        content.invoke(composer, 0);
        composer.pop();
        composer.end(false);
    }
}
