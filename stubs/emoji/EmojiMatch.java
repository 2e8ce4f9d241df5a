// Stand-in for emoji2's TypefaceEmojiRasterizer: an emoji found in the text, with its metadata flags.
package emoji;

public final class EmojiMatch {
    public final int flags;

    public EmojiMatch(int flags) {
        this.flags = flags;
    }
}
