// Stand-in for Compose's tap-gesture detection: suspends while it listens, each tap (press then release) goes to onTap.
package app.gesture

import android.view.MotionEvent
import app.input.InputScope
import kotlinx.coroutines.suspendCancellableCoroutine

object GestureDetectors {
    @JvmStatic
    suspend fun detectGestures(scope: InputScope, onTap: (geometry.Offset) -> Any?, onDoubleTap: Any?, onLongPress: Any?, defaults: Int) {
        suspendCancellableCoroutine<Unit> { continuation ->
            scope.view.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    onTap.invoke(geometry.Offset(event.x, event.y))
                }
                true
            }
            continuation.invokeOnCancellation { scope.view.post { scope.view.setOnTouchListener(null) } }
        }
    }
}
