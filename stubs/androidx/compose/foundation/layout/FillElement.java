// Stand-in for Compose's fillMaxWidth/fillMaxSize modifier: the view matches its parent's width (and height).
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Width is always filled, and height only together with it; Compose's FillElement can also fill
 * the height alone, or a fraction of the parent.
 */
public final class FillElement implements composeui.Modifier {
    public final boolean height;

    public FillElement(boolean height) {
        this.height = height;
    }

    @Override
    public void applyTo(View view, runtime.Composer composer) {
        ViewGroup.LayoutParams params = composeui.Modifier.params(view);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
    }
}
