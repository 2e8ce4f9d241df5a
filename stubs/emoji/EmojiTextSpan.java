// Stand-in for emoji2's TypefaceEmojiSpan: the span that marks one emoji in the text.
package emoji;

public final class EmojiTextSpan {
    public final EmojiMatch match;

    public EmojiTextSpan(EmojiMatch match) {
        this.match = match;
    }
}
