// Stand-in for Material's Switch: an Android Switch showing checked and reporting a click to onCheckedChange.
package material3;

import android.widget.Switch;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    /**
     * enabled is ignored, so the switch stays usable where Compose's disabled switch takes no
     * taps.
     */
    public static void Switch(boolean checked, Function1 onCheckedChange, composeui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                              runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1397462371);
        Switch view = (Switch) runtime.ComposablesKt.remember(composer, () -> new Switch(composer.context));
        composer.add(view);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        if (modifier != null) {
            modifier.applyTo(view, composer);
        }
        composer.end(false);
    }
}
