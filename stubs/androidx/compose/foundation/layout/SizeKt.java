// Stand-in for Compose's size modifiers: fillMaxWidth, fillMaxSize, height and size (dp).
package androidx.compose.foundation.layout;

import android.view.ViewGroup;

/**
 * Later size or height calls in a chain overwrite earlier ones here, unlike Compose, where the
 * first size constraint in the chain wins.
 */
public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(false);

    public static composeui.Modifier fillMaxSize(composeui.Modifier modifier) {
        FillElement fill = new FillElement(true);
        return (view, composer) -> {
            modifier.applyTo(view, composer);
            fill.applyTo(view, composer);
        };
    }

    public static composeui.Modifier height(composeui.Modifier modifier, float height) {
        return (view, composer) -> {
            modifier.applyTo(view, composer);
            ViewGroup.LayoutParams params = composeui.Modifier.params(view);
            params.height = composeui.Modifier.px(view, height);
            view.setLayoutParams(params);
        };
    }

    public static composeui.Modifier size(composeui.Modifier modifier, float size) {
        return (view, composer) -> {
            modifier.applyTo(view, composer);
            ViewGroup.LayoutParams params = composeui.Modifier.params(view);
            params.width = composeui.Modifier.px(view, size);
            params.height = params.width;
            view.setLayoutParams(params);
        };
    }
}
