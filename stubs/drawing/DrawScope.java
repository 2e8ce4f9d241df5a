// Stand-in for Compose's DrawScope over an Android canvas.
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    // drawCircle in the middle; defaults mask bit 1 takes half the smaller side as radius
    public static void drawCircle(DrawScope scope, long color, float radius, long center, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        scope.canvas.drawCircle(scope.width / 2, scope.height / 2, (defaults & 2) != 0 ? Math.min(scope.width, scope.height) / 2 : radius, paint);
    }
}
