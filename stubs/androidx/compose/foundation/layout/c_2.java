// Stand-in for Compose's size modifiers: a fillMaxWidth, b fillMaxSize, e height, f size (dp).
package androidx.compose.foundation.layout;

import android.view.ViewGroup;

public final class c_2 {
    public static final FillElement a = new FillElement(false);

    public static J0.l_2 b(J0.l_2 modifier) {
        FillElement fill = new FillElement(true);
        return (view, composer) -> {
            modifier.a(view, composer);
            fill.a(view, composer);
        };
    }

    public static J0.l_2 e(J0.l_2 modifier, float height) {
        return (view, composer) -> {
            modifier.a(view, composer);
            ViewGroup.LayoutParams params = J0.l_2.params(view);
            params.height = J0.l_2.px(view, height);
            view.setLayoutParams(params);
        };
    }

    public static J0.l_2 f(J0.l_2 modifier, float size) {
        return (view, composer) -> {
            modifier.a(view, composer);
            ViewGroup.LayoutParams params = J0.l_2.params(view);
            params.width = J0.l_2.px(view, size);
            params.height = params.width;
            view.setLayoutParams(params);
        };
    }
}
