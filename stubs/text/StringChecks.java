// Stand-in for Kotlin's StringsKt.contains.
package text;

public final class StringChecks {
    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
