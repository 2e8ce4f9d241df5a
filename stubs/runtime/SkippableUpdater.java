// Stand-in for Compose's SkippableUpdater: the node updater handed to a modifier's materializer.
package runtime;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
