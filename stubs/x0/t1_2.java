// Stand-in for Compose's RecomposeScope: a restartable part of the screen, re-run through its block when a state it read changes.
package x0;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class t1_2 {
    public final o_2 composer;
    final o_2.Group group;
    final t1_2 parent;
    // The scope's views live in their own container, so a re-run replaces just them.
    final FrameLayout container;
    Function2 block;

    t1_2(o_2 composer, o_2.Group group, t1_2 parent) {
        this.composer = composer;
        this.group = group;
        this.parent = parent;
        this.container = new FrameLayout(composer.context);
    }

    // updateScope: the block re-invoked as (composer, changed flags)
    public void d(Function2 block) {
        this.block = block;
    }
}
