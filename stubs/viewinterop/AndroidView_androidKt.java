// Stand-in for Compose's AndroidView: the view factory is invoked once with the context, its view kept and shown in place.
package viewinterop;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class AndroidView_androidKt {
    public static void AndroidView(Function1 factory, composeui.Modifier modifier, runtime.Composer composer) {
        composer.startReplaceableGroup(-1783766393);
        View view = (View) runtime.ComposablesKt.remember(composer, () -> factory.invoke(composer.context));
        modifier.applyTo(composer.add(view), composer);
        composer.end(false);
    }
}
