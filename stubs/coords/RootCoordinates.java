// Stand-in for Compose's LayoutCoordinates: a layout's offset in the root, mapping positions between layouts.
package coords;

public final class RootCoordinates {
    public final float left, top;

    public RootCoordinates(float left, float top) {
        this.left = left;
        this.top = top;
    }

    /** The point (x, y) given in source's coordinates, in these coordinates. */
    public float[] localPositionOf(RootCoordinates source, float x, float y) {
        return new float[] {x + source.left - left, y + source.top - top};
    }
}
