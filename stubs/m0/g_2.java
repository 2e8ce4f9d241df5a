// Stand-in for Compose's LazyListScope: collects the items a lazy column shows.
package m0;

import java.util.ArrayList;

public final class g_2 {
    public final ArrayList<F0.c_2> items = new ArrayList<>();

    // item { content }
    public static void a(g_2 scope, F0.c_2 content) {
        scope.items.add(content);
    }
}
