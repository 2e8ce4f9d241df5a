// Stand-in for Material's ButtonDefaults (a: text-button content padding) and ButtonColors (b: text-button colours of one content colour).
package v0;

public final class l_2 {
    public static final l0.u_2 a = new l0.u_2(12, 8);
    public final long contentColor;

    public l_2(long contentColor) {
        this.contentColor = contentColor;
    }

    public static l_2 b(long contentColor, x0.o_2 composer) {
        return new l_2(contentColor);
    }
}
