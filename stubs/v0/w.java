// Stand-in for Material's TextButton (d: a Button labelled by its content) and HorizontalDivider (b: a thin View).
package v0;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.jvm.functions.Function0;

public final class w {
    // Defaults mask: bit 1 modifier, bit 2 enabled (true), bit 4 colours.
    public static void d(Function0 onClick, J0.l_2 modifier, boolean enabled, Object shape, l_2 colors, Object elevation, Object border,
                         F0.c_2 content, x0.o_2 composer, int changed, int defaults) {
        composer.X(-1776134358);
        Button button = (Button) x0.d_2.K(composer, () -> new Button(composer.context));
        composer.add(button);
        button.setOnClickListener(view -> onClick.invoke());
        button.setEnabled((defaults & 4) != 0 || enabled);
        if ((defaults & 16) == 0) {
            button.setTextColor((int) colors.contentColor);
        }
        if ((defaults & 2) == 0) {
            modifier.a(button, composer);
        }
        composer.label = button;
        content.invoke(new l0.A_2(), composer, 6);
        composer.label = null;
        composer.q(false);
    }

    // thickness 0 takes 1dp; color 0 takes gray
    public static void b(J0.l_2 modifier, float thickness, long color, x0.o_2 composer, int changed) {
        composer.X(1390658245);
        View line = (View) x0.d_2.K(composer, () -> new View(composer.context));
        composer.add(line);
        line.setBackgroundColor(color == 0 ? Color.LTGRAY : (int) color);
        modifier.a(line, composer);
        ViewGroup.LayoutParams params = J0.l_2.params(line);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = J0.l_2.px(line, thickness == 0 ? 1 : thickness);
        line.setLayoutParams(params);
        composer.q(false);
    }
}
