// Stand-in for Material's ButtonColors: the content colour of a button.
package material3;

public final class ButtonColors {
    public final long contentColor;

    public ButtonColors(long contentColor) {
        this.contentColor = contentColor;
    }
}
