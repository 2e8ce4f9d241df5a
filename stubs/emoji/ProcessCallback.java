// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback: called for each emoji found in a text.
package emoji;

public interface ProcessCallback {
    boolean applySpan(CharSequence text, int start, int end, EmojiMatch match);

    Object getSpannable();
}
