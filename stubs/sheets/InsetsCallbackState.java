// Stand-in for the state Material's bottom sheet keeps for its window-insets listener.
package sheets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InsetsCallbackState {
    public final BottomSheetBehavior behavior;
    // Whether the mandatory gesture inset at the bottom is taken into the peek height.
    public final boolean applyGestureInsets;

    public InsetsCallbackState(BottomSheetBehavior behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }
}
