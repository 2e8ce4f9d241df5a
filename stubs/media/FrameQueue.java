// Stand-in for CameraX's RingBuffer of encoded samples waiting for the muxer.
package media;

import java.util.ArrayDeque;

public final class FrameQueue {
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void enqueue(Object item) {
        items.add(item);
    }

    public Object dequeue() {
        return items.remove();
    }
}
