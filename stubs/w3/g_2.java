// Stand-in for Kotlin's string helpers (StringsKt).
package w3;

import kotlin.text.StringsKt;

public final class g_2 {
    // contains, case-sensitive
    public static boolean f0(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }
}
