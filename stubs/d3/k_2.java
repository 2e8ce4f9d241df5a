// Stand-in for Kotlin's collection helpers (CollectionsKt).
package d3;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    // joinToString; a null separator, prefix or postfix takes the default (", ", "", "").
    public static String p0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int defaults) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", null);
    }
}
