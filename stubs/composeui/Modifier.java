// Stand-in for Compose's Modifier: applied to the view an element became; Companion is the empty modifier.
package composeui;

import android.view.View;
import android.view.ViewGroup;

public interface Modifier {
    Modifier Companion = (view, composer) -> {
    };

    void applyTo(View view, runtime.Composer composer);

    // the view's layout params, made when it has none yet
    static ViewGroup.LayoutParams params(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view.getLayoutParams();
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
