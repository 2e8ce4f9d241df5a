// Stand-in for Compose's CanvasDrawScope: the canvas and size in effect while a draw block runs.
package drawing;

public final class DrawScopeImpl {
    public static final class DrawParams {
        public graphics.DrawCanvas canvas;
        /** Packed size of the drawing area. */
        public long size;
    }

    public final DrawParams drawParams = new DrawParams();

    /** Runs block with canvas and size in effect, then puts back the previous ones. */
    public void draw(graphics.DrawCanvas canvas, long size, Runnable block) {
        graphics.DrawCanvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.canvas = canvas;
        drawParams.size = size;
        try {
            block.run();
        } finally {
            drawParams.canvas = previousCanvas;
            drawParams.size = previousSize;
        }
    }
}
