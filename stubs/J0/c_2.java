// Stand-in for Compose's Alignment.Vertical: the gravity it gives a row.
package J0;

public final class c_2 {
    public final int gravity;

    public c_2(int gravity) {
        this.gravity = gravity;
    }
}
