// Stand-in for Compose's MeasurePolicy: the orientation and gravity a layout node lays its children out with.
package a1;

public final class C_2 {
    public final int orientation;
    public final int gravity;

    public C_2(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }
}
