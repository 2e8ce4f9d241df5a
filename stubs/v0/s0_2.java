// Stand-in for Material's Switch: an Android Switch showing checked and reporting a click to onCheckedChange.
package v0;

import android.widget.Switch;

import kotlin.jvm.functions.Function1;

public final class s0_2 {
    public static void a(boolean checked, Function1 onCheckedChange, J0.l_2 modifier, boolean enabled, Object colors, Object interactionSource,
                         x0.o_2 composer, int changed) {
        composer.X(-1397462371);
        Switch view = (Switch) x0.d_2.K(composer, () -> new Switch(composer.context));
        composer.add(view);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        if (modifier != null) {
            modifier.a(view, composer);
        }
        composer.q(false);
    }
}
