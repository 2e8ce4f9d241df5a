/*
 * Applies swipe-to-reveal system-bar behaviour to the given WindowInsetsController; a null
 * controller throws NullPointerException.
 */
package app.geo;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    public static void setSwipeBarsBehavior(WindowInsetsController windowInsetsController) {
        // system bars show transiently on swipe
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
