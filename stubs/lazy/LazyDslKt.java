// Stand-in for Compose's LazyColumn.
package lazy;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    // The items are composed one after another into a vertical LinearLayout.
    public static void LazyColumn(composeui.Modifier modifier, Object state, Object contentPadding, Object reverse, Object arrangement, Object alignment,
                                  boolean userScroll, Function1 content, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1010415042);
        LinearLayout column = (LinearLayout) runtime.ComposablesKt.remember(composer, () -> new LinearLayout(composer.context));
        column.setOrientation(LinearLayout.VERTICAL);
        modifier.applyTo(composer.add(column), composer);
        composer.push(column);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        // All items compose at once and nothing scrolls; Compose composes only the visible items
        // and scrolls.
        for (runtime.ComposableLambdaImpl item : scope.items) {
            composer.startReplaceableGroup(item.key);
            item.invoke(new LazyItemScope(), composer, 0);
            composer.end(false);
        }
        composer.pop();
        composer.end(false);
    }
}
