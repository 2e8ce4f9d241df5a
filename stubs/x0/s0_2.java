// Stand-in for Compose's SkippableUpdater: the node updater handed to a modifier's materializer.
package x0;

public final class s0_2 {
    public final o_2 composer;

    public s0_2(o_2 composer) {
        this.composer = composer;
    }
}
