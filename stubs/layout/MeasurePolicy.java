// Stand-in for Compose's MeasurePolicy: the orientation and gravity a layout node lays its children out with.
package layout;

public final class MeasurePolicy {
    public final int orientation;
    public final int gravity;

    public MeasurePolicy(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }
}
