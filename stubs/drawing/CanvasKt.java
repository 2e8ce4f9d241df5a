// Stand-in for Compose's Canvas element: a view whose drawing is the draw lambda.
package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class CanvasKt {
    // A view whose drawing is the draw lambda, invoked with a DrawScope.
    public static final class CanvasView extends View {
        public Function1 onDraw;

        public CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            onDraw.invoke(new DrawScope(canvas, getWidth(), getHeight()));
        }
    }

    public static void Canvas(composeui.Modifier modifier, Function1 onDraw, runtime.Composer composer) {
        composer.startReplaceableGroup(-932836462);
        CanvasView view = (CanvasView) runtime.ComposablesKt.remember(composer, () -> new CanvasView(composer.context));
        view.onDraw = onDraw;
        modifier.applyTo(composer.add(view), composer);
        view.invalidate();
        composer.end(false);
    }
}
