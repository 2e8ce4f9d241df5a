// Stand-in for Compose's DelegatingNode: a modifier node whose work is done by delegates linked through child.
package nodes;

public class DelegatingNode extends modifier.ModifierNode {
    public modifier.ModifierNode firstDelegate;
}
