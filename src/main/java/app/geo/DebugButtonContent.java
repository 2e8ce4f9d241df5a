/*
 * Emits a single Text label inside a TextButton row. invoke casts its three Object arguments to
 * the RowScope receiver, the Composer and the changed flags, then either writes the label for this
 * instance's kind or skips the group. ButtonComposables wraps each shared instance so it can be
 * passed as button content.
 */
package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.RowScope;
import material3.TextKt;
import runtime.Composer;

/**
 * One Function3 serves eight text-button labels. The kind given at construction picks the
 * label, and the eight shared instances below are the only ones created here.
 */
public final class DebugButtonContent implements Function3 {
    /**
     * Kinds 0 to 7 follow the field order below. invoke tests 0 through 6 explicitly and sends
     * every other value, including 7, to the final Geoapify branch.
     */
    public static final DebugButtonContent closeButton = new DebugButtonContent(0);
    public static final DebugButtonContent enableDebugLocationButton = new DebugButtonContent(1);
    public static final DebugButtonContent disableDebugLocationButton = new DebugButtonContent(2);
    public static final DebugButtonContent insideTopButton = new DebugButtonContent(3);
    public static final DebugButtonContent insideBottomButton = new DebugButtonContent(4);
    public static final DebugButtonContent aboveMapButton = new DebugButtonContent(5);
    public static final DebugButtonContent setMapboxKeyButton = new DebugButtonContent(6);
    public static final DebugButtonContent setGeoapifyKeyButton = new DebugButtonContent(7);
    /**
     * Set once in the constructor and only read by invoke, which selects the branch on each call.
     */
    public final int kind;

    public DebugButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (kind == 0) {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            // Worked flags: changed 18 gives 18 & 81 = 16, so a skipping composer jumps to the
            // group end. Changed 19 gives 19 & 81 = 17, so the label is always written.
            int changed = ((Number) changedArg).intValue();
            // A null receiver fails here, after the casts and before any Text call.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            // The label is emitted unless (changed & 81) == 16 and composer.getSkipping() both hold. Only in
            // that case is composer.skipToGroupEnd() called instead. Every branch returns Unit.
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                // Every branch passes the same arguments after the string, so a styling change has
                // to be repeated in all eight branches.
                TextKt.Text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                // Skipping reuses the label already in the composition instead of emitting it
                // again.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (kind == 1) {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            // The skip rule is the same as for kind 0; only the label string changes between
            // branches.
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                // The label text only describes the action; this class sets no location.
                TextKt.Text("Enable Debug Location (Golden Gate Bridge)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                TextKt.Text("Disable Debug Location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (kind == 3) {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                TextKt.Text("Inside Top", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (kind == 4) {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                TextKt.Text("Inside Bottom", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (kind == 5) {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                TextKt.Text("Above Map", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else if (kind == 6) {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                // Label for kind 6, the setMapboxKeyButton instance.
                TextKt.Text("Set Mapbox API Key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            RowScope buttonScope = (RowScope) scope;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.getSkipping()) {
                TextKt.Text("Set Geoapify API Key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
