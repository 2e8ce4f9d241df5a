// Stand-in for Compose's Column: a vertical LinearLayout.
package androidx.compose.foundation.layout;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;

/**
 * Takes no vertical arrangement or horizontal alignment, unlike Compose's Column, which has both.
 */
public final class ColumnKt {
    public static void Column(composeui.Modifier modifier, Function2 content, runtime.Composer composer) {
        BoxKt.layout(-483455358, LinearLayout.VERTICAL, modifier, content, composer);
    }
}
