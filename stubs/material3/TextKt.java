// Stand-in for Material's Text: a TextView (or the label of the text button being filled).
package material3;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextKt {
    // The defaults mask (bit per parameter from text on) leaves colour (bit 2) and size (bit 3) alone when set.
    public static void Text(String text, composeui.Modifier modifier, long color, long fontSize, text.FontWeight fontWeight, long letterSpacing, Object textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                            runtime.Composer composer, int changed, int changed1, int defaults) {
        TextView view = composer.label;
        if (view == null) {
            composer.startReplaceableGroup(-2058711637);
            view = (TextView) runtime.ComposablesKt.remember(composer, () -> new TextView(composer.context));
            composer.add(view);
            composer.end(false);
        }
        view.setText(text);
        if ((defaults & 4) == 0) {
            view.setTextColor((int) color);
        }
        if ((defaults & 8) == 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        }
        if (fontWeight != null) {
            view.setTypeface(null, fontWeight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (modifier != null) {
            modifier.applyTo(view, composer);
        }
    }
}
