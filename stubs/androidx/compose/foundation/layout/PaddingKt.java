// Stand-in for Compose's padding modifiers (dp): start, top, end, bottom with a defaults mask; horizontal, vertical; all.
package androidx.compose.foundation.layout;

import android.view.View;

public final class PaddingKt {
    public static composeui.Modifier padding(composeui.Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        float[] sides = {start, top, end, bottom};
        for (int i = 0; i < 4; i++) {
            if ((defaults & (1 << i)) != 0) {
                sides[i] = 0;
            }
        }
        return (view, composer) -> {
            modifier.applyTo(view, composer);
            pad(view, sides[0], sides[1], sides[2], sides[3]);
        };
    }

    public static composeui.Modifier padding(composeui.Modifier modifier, float horizontal, float vertical) {
        return (view, composer) -> {
            modifier.applyTo(view, composer);
            pad(view, horizontal, vertical, horizontal, vertical);
        };
    }

    public static composeui.Modifier padding(composeui.Modifier modifier, float all) {
        return padding(modifier, all, all);
    }

    /**
     * Sets the view's own padding, so a later padding in a chain replaces an earlier one, unlike
     * Compose, where chained paddings add up.
     */
    private static void pad(View view, float start, float top, float end, float bottom) {
        view.setPaddingRelative(composeui.Modifier.px(view, start), composeui.Modifier.px(view, top), composeui.Modifier.px(view, end), composeui.Modifier.px(view, bottom));
    }
}
