// Stand-in for Material's BottomSheetBehavior: the insets it follows and the peek height computed from them.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    // Which system window insets the sheet applies as padding and margins.
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets, marginLeftSystemWindowInsets, marginRightSystemWindowInsets, marginTopSystemWindowInsets;
    // The bottom gesture inset, the bottom system inset and the top inset.
    public int gestureInsetBottom, insetBottom, insetTop;
    public int peekHeight;
    // The height the collapsed sheet shows, set by updatePeekHeight().
    public int collapsedHeight;

    // The peek height sits above the bottom system inset and never under the gesture inset.
    public void updatePeekHeight() {
        collapsedHeight = Math.max(peekHeight + insetBottom, gestureInsetBottom);
    }
}
