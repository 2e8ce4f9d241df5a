// Stand-in for Compose's fillMaxWidth/fillMaxSize modifier: the view matches its parent's width (and height).
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement implements J0.l_2 {
    public final boolean height;

    public FillElement(boolean height) {
        this.height = height;
    }

    @Override
    public void a(View view, x0.o_2 composer) {
        ViewGroup.LayoutParams params = J0.l_2.params(view);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
    }
}
