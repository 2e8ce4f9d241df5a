// Stand-in for Compose's LazyListScope: collects the items a lazy column shows.
package lazy;

import java.util.ArrayList;

public final class LazyListScope {
    public final ArrayList<runtime.ComposableLambdaImpl> items = new ArrayList<>();

    // item { content }
    public static void item(LazyListScope scope, runtime.ComposableLambdaImpl content) {
        scope.items.add(content);
    }
}
