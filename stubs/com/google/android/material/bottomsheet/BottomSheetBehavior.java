// Stand-in for Material's BottomSheetBehavior: the insets it follows and the peek height computed from them.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    // Which insets are applied: o bottom padding, p/q left/right padding, s/t/u left/right/top margins.
    public boolean o, p, q, s, t, u;
    // m gesture inset at the bottom, v system bottom inset, w top inset.
    public int m, v, w;
    public int peekHeight;
    // The height the collapsed sheet shows, set by I().
    public int collapsedHeight;

    // The peek height sits above the bottom system inset and never under the gesture inset.
    public void I() {
        collapsedHeight = Math.max(peekHeight + v, m);
    }
}
