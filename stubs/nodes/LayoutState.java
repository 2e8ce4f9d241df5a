// Stand-in for Compose's layout delegate state: the layout stage (5 is idle) and pending measure/layout flags.
package nodes;

public final class LayoutState {
    public int stage = 5;
    public boolean measurePending;
    public boolean layoutPending;
}
