// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: the text emoji spans are set on.
package emoji;

import android.text.Spannable;

public final class SpannableText {
    public final Spannable text;

    public SpannableText(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
