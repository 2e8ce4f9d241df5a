// Stand-in for Material's ButtonDefaults: the text-button content padding and colours of one content colour.
package material3;

public final class ButtonDefaults {
    public static final layout.PaddingValues TextButtonContentPadding = new layout.PaddingValues(12, 8);

    public static ButtonColors textButtonColors(long contentColor, runtime.Composer composer) {
        return new ButtonColors(contentColor);
    }
}
