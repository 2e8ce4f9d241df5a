// Stand-in for AndroidX's WindowInsetsCompat.Impl: per-type insets of the platform WindowInsets.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    // typeMask uses the platform's type bits (1 status bars, 2 navigation bars, 4 caption bar, 32 mandatory gestures, ...).
    public geometry.EdgeInsets getInsets(int typeMask) {
        Insets i = insets.getInsets(typeMask);
        return new geometry.EdgeInsets(i.left, i.top, i.right, i.bottom);
    }

    // The system window insets: the system bars and a shown keyboard.
    public geometry.EdgeInsets systemInsets() {
        return getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.ime());
    }
}
