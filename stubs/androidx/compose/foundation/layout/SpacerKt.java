// Stand-in for Compose's Spacer: an empty View.
package androidx.compose.foundation.layout;

import android.view.View;

public final class SpacerKt {
    public static void Spacer(composeui.Modifier modifier, runtime.Composer composer) {
        composer.startReplaceableGroup(-72882467);
        View spacer = (View) runtime.ComposablesKt.remember(composer, () -> new View(composer.context));
        modifier.applyTo(composer.add(spacer), composer);
        composer.end(false);
    }
}
