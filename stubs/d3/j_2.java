// Stand-in for Kotlin's array helpers (ArraysKt).
package d3;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class j_2 {
    // filterNotNull
    public static List F0(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
