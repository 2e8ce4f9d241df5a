package app.geo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import l0.A_2;
import v0.u0_2;
import x0.o_2;

/**
 * One Function3 serves eight text-button labels. The kind given at construction picks the
 * label, and the eight shared instances below are the only ones created here.
 */
public final class DebugButtonContent implements Function3 {
    public static final DebugButtonContent closeButton = new DebugButtonContent(0);
    public static final DebugButtonContent enableDebugLocationButton = new DebugButtonContent(1);
    public static final DebugButtonContent disableDebugLocationButton = new DebugButtonContent(2);
    public static final DebugButtonContent insideTopButton = new DebugButtonContent(3);
    public static final DebugButtonContent insideBottomButton = new DebugButtonContent(4);
    public static final DebugButtonContent aboveMapButton = new DebugButtonContent(5);
    public static final DebugButtonContent setMapboxKeyButton = new DebugButtonContent(6);
    public static final DebugButtonContent setGeoapifyKeyButton = new DebugButtonContent(7);
    /**
     * Values 0 to 6 each have their own branch. Any other value, 7 included, falls through to the
     * last branch and shows the Geoapify key label.
     */
    public final int kind;

    public DebugButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (kind == 0) {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            // The label is emitted unless (changed & 81) == 16 and composer.E() both hold. Only in
            // that case is composer.S() called instead. Every branch returns Unit.
            if ((changed & 81) != 16 || !composer.E()) {
                // The trailing 6, 0 and 131070 are the same in every branch and only the label
                // string differs. A new label can copy a branch and change just the text.
                u0_2.a("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        } else if (kind == 1) {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.E()) {
                u0_2.a("Enable Debug Location (Golden Gate Bridge)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        } else if (kind == 2) {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.E()) {
                u0_2.a("Disable Debug Location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        } else if (kind == 3) {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.E()) {
                u0_2.a("Inside Top", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        } else if (kind == 4) {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.E()) {
                u0_2.a("Inside Bottom", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        } else if (kind == 5) {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.E()) {
                u0_2.a("Above Map", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        } else if (kind == 6) {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.E()) {
                u0_2.a("Set Mapbox API Key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        } else {
            A_2 buttonScope = (A_2) scope;
            o_2 composer = (o_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 81) != 16 || !composer.E()) {
                u0_2.a("Set Geoapify API Key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            } else {
                composer.S();
            }
            return Unit.INSTANCE;
        }
    }
}
