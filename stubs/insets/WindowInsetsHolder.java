// Stand-in for AndroidX's WindowInsetsCompat: platform window insets read through its implementation.
package insets;

import android.view.WindowInsets;

public final class WindowInsetsHolder {
    public final InsetsImpl impl;

    public WindowInsetsHolder(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }
}
