// Stand-in for Compose's Offset: where a tap landed, in pixels.
package O0;

public final class c_2 {
    public final float x;
    public final float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
