// Stand-in for Compose's Arrangement.Horizontal: the gravity it gives a row.
package l0;

public final class b_2 {
    public final int gravity;

    public b_2(int gravity) {
        this.gravity = gravity;
    }
}
