// Stand-in for Compose's RecomposeScope: a restartable part of the screen, re-run through its block when a state it read changes.
package runtime;

import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public final Composer composer;
    final Composer.Group group;
    final RecomposeScopeImpl parent;
    // The scope's views live in their own container, so a re-run replaces just them.
    final FrameLayout container;
    Function2 block;

    RecomposeScopeImpl(Composer composer, Composer.Group group, RecomposeScopeImpl parent) {
        this.composer = composer;
        this.group = group;
        this.parent = parent;
        this.container = new FrameLayout(composer.context);
    }

    // the block re-invoked as (composer, changed flags)
    public void updateScope(Function2 block) {
        this.block = block;
    }
}
