package app.geo;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    /**
     * The controller must not be null, or this call throws NullPointerException.
     */
    public static void setSwipeBarsBehavior(WindowInsetsController windowInsetsController) {
        // 2: system bars show transiently on swipe
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
