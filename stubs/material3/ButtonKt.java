// Stand-in for Material's TextButton: a Button labelled by its content.
package material3;

import android.widget.Button;
import kotlin.jvm.functions.Function0;

public final class ButtonKt {
    // Defaults mask: bit 1 modifier, bit 2 enabled (true), bit 4 colours.
    public static void TextButton(Function0 onClick, composeui.Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation, Object border,
                                  runtime.ComposableLambdaImpl content, runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1776134358);
        Button button = (Button) runtime.ComposablesKt.remember(composer, () -> new Button(composer.context));
        composer.add(button);
        button.setOnClickListener(view -> onClick.invoke());
        button.setEnabled((defaults & 4) != 0 || enabled);
        // Default colours keep the Android Button's own text colour, not Compose's primary; shape,
        // elevation and border are ignored.
        if ((defaults & 16) == 0) {
            button.setTextColor((int) colors.contentColor);
        }
        if ((defaults & 2) == 0) {
            modifier.applyTo(button, composer);
        }
        composer.label = button;
        content.invoke(new layout.RowScope(), composer, 6);
        composer.label = null;
        composer.end(false);
    }
}
