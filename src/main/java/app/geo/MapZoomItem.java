package app.geo;

import a1.Q_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import v0.c0_2;
import v0.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import x0.U_2;
import x0.Y_2;
import x0.d0_2;
import x0.s0_2;

// Settings list items: map zoom slider (kind 0) and API key buttons (kind 1).
public final class MapZoomItem implements Function3 {
    public final int kind;
    public final Context context;
    public final U_2 state;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                x0.o_2 composer = (x0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 81) == 16 && composer.E()) {
                    composer.S();
                } else {
                    Y_2 mapZoom = (Y_2) state;
                    // The label is built from the zoom int read through g().
                    String zoomLabel = A.m_2.e("Map Zoom Level: ", mapZoom.g());
                    o1.k_2 bold = o1.k_2.W;
                    J0.i modifier = J0.i.a;
                    u0_2.a(
                            zoomLabel,
                            androidx.compose.foundation.layout.b_2.f(
                                    modifier,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    8.0f,
                                    7),
                            0L,
                            0L,
                            bold,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            196656,
                            0,
                            131036);
                    float zoom = mapZoom.g();
                    // With range 1..19 and the 17 steps passed to c0_2.b below, the slider stops
                    // only on whole values. The 17 inner stops plus both ends give 19 positions,
                    // one per zoom level from 1 to 19.
                    ClosedFloatingPointRange zoomRange = RangesKt.rangeTo(1.0f, 19.0f);
                    J0.l_2 sliderModifier = androidx.compose.foundation.layout.b_2.e(modifier, 16, 8.0f);
                    composer.X(1274533201);
                    Object onValueChange = composer.N();
                    if (onValueChange == x0.l_2.a) {
                        // Created only when the slot is empty and never replaced, so it keeps the
                        // mapZoom of the first composition.
                        onValueChange = new MainLambda(2, mapZoom);
                        composer.h0(onValueChange);
                    }
                    Function1 onZoomChange = (Function1) onValueChange;
                    composer.q(false);
                    // The SettingsAction with kind 2 saves the zoom to "geotag_prefs". Unlike
                    // onZoomChange, it is built anew on every composition.
                    c0_2.b(zoom, onZoomChange, sliderModifier, false, zoomRange, 17, new SettingsAction(context, mapZoom, 2), null, null, composer, 197040);
                    // Row with the "Far" and "Close" labels under the slider.
                    FillElement rowModifier = androidx.compose.foundation.layout.c_2.a;
                    l0.b_2 horizontalArrangement = l0.f.e;
                    composer.Y(693286680);
                    a1.C_2 measurePolicy = l0.z_2.a(horizontalArrangement, J0.a_2.X, composer);
                    composer.Y(-1323940314);
                    int keyHash = composer.P;
                    d0_2 localMap = composer.m();
                    c1.k_2 nodeFactory = c1.f.b;
                    F0.c_2 rowContent = Q_2.f(rowModifier);

                    composer.b0();
                    // When composer.O is set, a new node is made from nodeFactory. Otherwise the
                    // existing node is reused.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }

                    x0.d_2.M(measurePolicy, c1.f.e, composer);
                    x0.d_2.M(localMap, c1.f.d, composer);

                    c1.e_2 block = c1.f.f;
                    // The stored hash is rewritten only on insertion or when it differs from
                    // keyHash, so an unchanged value costs no write.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        A.m_2.m(keyHash, composer, keyHash, block);
                    }

                    A.m_2.l(0, rowContent, new s0_2(composer), composer, 2058660585);
                    long fontSize = C.f.H(12);
                    long textColor = P0.k_2.c;
                    u0_2.a("Far", null, textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    u0_2.a("Close", null, textColor, C.f.H(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    // These four q calls must stay matched with the groups opened above. Adding or
                    // dropping one leaves the composer unbalanced.
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                    // Divider after the Far/Close row ends the zoom section.
                    v0.w.b(androidx.compose.foundation.layout.b_2.e(modifier, 0, 8.0f), 0.0f, 0L, composer, 6);
                }

                return Unit.INSTANCE;
            }
            default: {
                x0.o_2 composer = (x0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 81) == 16 && composer.E()) {
                    composer.S();
                } else {
                    o1.k_2 bold = o1.k_2.W;
                    u0_2.a(
                            "API Keys",
                            androidx.compose.foundation.layout.b_2.f(
                                    J0.i.a,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    8.0f,
                                    7),
                            0L,
                            0L,
                            bold,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            196662,
                            0,
                            131036);
                    Context context = this.context;
                    U_2 showSettingsDialog = state;
                    // Both dialogs are built fresh on each composition, unlike the cached actions
                    // in LocationSettingsItem. Index 0 and 1 back the two key buttons and share
                    // the same U_2 state.
                    final ApiKeyDialog mapboxKeyDialog = new ApiKeyDialog(context, showSettingsDialog, 0);
                    v0.w.d(
                            mapboxKeyDialog,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            ButtonComposables.setMapboxKeyContent,
                            composer,
                            805306368,
                            510);
                    final ApiKeyDialog geoapifyKeyDialog = new ApiKeyDialog(context, showSettingsDialog, 1);
                    v0.w.d(
                            geoapifyKeyDialog,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            ButtonComposables.setGeoapifyKeyContent,
                            composer,
                            805306368,
                            510);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0. state holds the zoom state and is cast back to Y_2 when rendered.
     */
    public MapZoomItem(Y_2 mapZoom, Context context) {
        this.kind = 0;
        this.state = mapZoom;
        this.context = context;
    }

    /**
     * Sets kind 1. The U_2 state is passed on to both ApiKeyDialog instances.
     */
    public MapZoomItem(Context context, U_2 showSettingsDialog) {
        this.kind = 1;
        this.context = context;
        this.state = showSettingsDialog;
    }

}
