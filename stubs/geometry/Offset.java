// Stand-in for Compose's Offset: where a tap landed, in pixels.
package geometry;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
