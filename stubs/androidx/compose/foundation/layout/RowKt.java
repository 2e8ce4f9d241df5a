// Stand-in for Compose's Row: a horizontal LinearLayout.
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;

/**
 * Takes no horizontal arrangement or vertical alignment, unlike Compose's Row, which has both.
 */
public final class RowKt {
    public static void Row(composeui.Modifier modifier, Function2 content, runtime.Composer composer) {
        BoxKt.layout(693286680, LinearLayout.HORIZONTAL, modifier, content, composer);
    }
}
