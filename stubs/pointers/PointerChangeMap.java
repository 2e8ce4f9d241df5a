// Stand-in for Compose's pointer-change map: pointer id to its position and pressed state.
package pointers;

public final class PointerChangeMap extends java.util.LinkedHashMap<Long, PointerChangeMap.Change> {
    public static final class Change {
        public final long id;
        public final float x, y;
        public final boolean pressed;

        Change(long id, float x, float y, boolean pressed) {
            this.id = id;
            this.x = x;
            this.y = y;
            this.pressed = pressed;
        }
    }

    public PointerChangeMap add(long id, float x, float y, boolean pressed) {
        put(id, new Change(id, x, y, pressed));
        return this;
    }
}
