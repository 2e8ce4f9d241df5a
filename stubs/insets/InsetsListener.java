// Stand-in for AndroidX's OnApplyWindowInsetsListener: a view's reaction to new window insets.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
