// Stand-in for Compose's DrawScope over an Android canvas; a() is the Canvas element, F the circle.
package R0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public final Canvas canvas;
    public final float width;
    public final float height;

    public d_2(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    // drawCircle in the middle; defaults mask bit 1 takes half the smaller side as radius
    public static void F(d_2 scope, long color, float radius, long center, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        scope.canvas.drawCircle(scope.width / 2, scope.height / 2, (defaults & 2) != 0 ? Math.min(scope.width, scope.height) / 2 : radius, paint);
    }

    // A view whose drawing is the draw lambda, invoked with a d_2.
    public static final class CanvasView extends View {
        public Function1 onDraw;

        public CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            onDraw.invoke(new d_2(canvas, getWidth(), getHeight()));
        }
    }

    public static void a(J0.l_2 modifier, Function1 onDraw, x0.o_2 composer) {
        composer.X(-932836462);
        CanvasView view = (CanvasView) x0.d_2.K(composer, () -> new CanvasView(composer.context));
        view.onDraw = onDraw;
        modifier.a(composer.add(view), composer);
        view.invalidate();
        composer.q(false);
    }
}
