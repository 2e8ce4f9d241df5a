// Stand-in for Compose's padding modifiers (dp): f (start, top, end, bottom with a defaults mask), e (horizontal, vertical), d (all).
package androidx.compose.foundation.layout;

import android.view.View;

public final class b_2 {
    public static J0.l_2 f(J0.l_2 modifier, float start, float top, float end, float bottom, int defaults) {
        float[] sides = {start, top, end, bottom};
        for (int i = 0; i < 4; i++) {
            if ((defaults & (1 << i)) != 0) {
                sides[i] = 0;
            }
        }
        return (view, composer) -> {
            modifier.a(view, composer);
            pad(view, sides[0], sides[1], sides[2], sides[3]);
        };
    }

    public static J0.l_2 e(J0.l_2 modifier, float horizontal, float vertical) {
        return (view, composer) -> {
            modifier.a(view, composer);
            pad(view, horizontal, vertical, horizontal, vertical);
        };
    }

    public static J0.l_2 d(J0.l_2 modifier, float all) {
        return e(modifier, all, all);
    }

    private static void pad(View view, float start, float top, float end, float bottom) {
        view.setPaddingRelative(J0.l_2.px(view, start), J0.l_2.px(view, top), J0.l_2.px(view, end), J0.l_2.px(view, bottom));
    }
}
