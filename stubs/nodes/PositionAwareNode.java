// Stand-in for Compose's globally-position-aware modifier node: told its coordinates once its layout is positioned.
package nodes;

public abstract class PositionAwareNode extends modifier.ModifierNode {
    public abstract void onPositioned(coords.RootCoordinates coordinates);
}
