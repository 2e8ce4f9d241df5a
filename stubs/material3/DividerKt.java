// Stand-in for Material's HorizontalDivider: a thin View.
package material3;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public final class DividerKt {
    // thickness 0 takes 1dp; color 0 takes gray
    public static void HorizontalDivider(composeui.Modifier modifier, float thickness, long color, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(1390658245);
        View line = (View) runtime.ComposablesKt.remember(composer, () -> new View(composer.context));
        composer.add(line);
        // Colour 0 gives light grey here; Compose's default is the scheme's outlineVariant.
        line.setBackgroundColor(color == 0 ? Color.LTGRAY : (int) color);
        modifier.applyTo(line, composer);
        ViewGroup.LayoutParams params = composeui.Modifier.params(line);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = composeui.Modifier.px(line, thickness == 0 ? 1 : thickness);
        line.setLayoutParams(params);
        composer.end(false);
    }
}
