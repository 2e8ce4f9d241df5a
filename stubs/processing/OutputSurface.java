// Stand-in for CameraX's SurfaceOutput: a processor's output surface, closed once no longer used.
package processing;

public final class OutputSurface {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
