// Stand-in for Compose's PaddingValues (dp on each side).
package l0;

public final class u_2 {
    public final float horizontal;
    public final float vertical;

    public u_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
