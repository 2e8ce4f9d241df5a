package app.geo;

import a1.Q_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import v0.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import x0.U_2;
import x0.d0_2;
import x0.s0_2;

/**
 * Settings list items. Kind 0 draws the overlay visibility switches, kind 1 the address position buttons.
 */
public final class OverlayItemsContent implements Function3 {
    /**
     * Selects the branch in j: 0 draws the four visibility switches, and any other value takes the
     * default branch, the address position buttons. The constructors only ever set 0 or 1.
     */
    public final int kind;
    public final Context context;
    public final U_2 showTopStatus;
    public final U_2 showMap;
    public final U_2 showCoordinates;
    public final U_2 showAddress;
    public final U_2 addressPosition;

    // Kind 1: the states arrive as addressPosition, showTopStatus, showMap, showCoordinates, showAddress.
    public OverlayItemsContent(Context context, U_2 showTopStatus, U_2 showMap, U_2 showCoordinates, U_2 showAddress, U_2 addressPosition) {
        this.kind = 1;
        this.context = context;
        this.showTopStatus = showTopStatus;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
        this.showAddress = showAddress;
        this.addressPosition = addressPosition;
    }

    /**
     * Kind 0. Each field takes the parameter of the same name. The two constructors are told apart
     * only by whether the Context comes first or second.
     */
    public OverlayItemsContent(U_2 showTopStatus, Context context, U_2 showMap, U_2 showCoordinates, U_2 showAddress, U_2 addressPosition) {
        this.kind = 0;
        this.showTopStatus = showTopStatus;
        this.context = context;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
        this.showAddress = showAddress;
        this.addressPosition = addressPosition;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        m0.b_2 item = (m0.b_2) scope;
        x0.o_2 composer = (x0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // 81 is binary 1010001, so the test is true only when bit 4 is set and bits 0 and
                // 6 are clear. Then, if E() also holds, only S() runs and nothing is drawn.
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.S();
                } else {
                    o1.k_2 category = o1.k_2.W;
                    // Section header in the o1.k_2.W style. 196662 and 131036 are the flag words
                    // that go with the arguments given here. Change them if the arguments change.
                    u0_2.a("UI Visibility", androidx.compose.foundation.layout.b_2.f(J0.i.a, 0.0f, 0.0f, 0.0f, 8, 7), 0L, 0L, category, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // Each switch row is full width, with 0 horizontal and 4 vertical padding.
                    float rowPadding = 4;
                    J0.l_2 modifier = androidx.compose.foundation.layout.b_2.e(fillElement, 0, rowPadding);
                    l0.b_2 horizontalArrangement = l0.f.e;
                    // Every row repeats the same sequence: Y(693286680), Y(-1323940314), build the
                    // node, then four q calls (false, true, false, false) at the end. Keep this
                    // sequence whole and in order when adding or removing a row.
                    composer.Y(693286680);
                    a1.C_2 measurePolicy = l0.z_2.a(horizontalArrangement, J0.a_2.Y, composer);
                    composer.Y(-1323940314);
                    int keyHash = composer.P;
                    d0_2 localMap = composer.m();
                    c1.g_2.J.getClass();
                    c1.k_2 nodeFactory = c1.f.b;
                    F0.c_2 rowContent = Q_2.f(modifier);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    x0.d_2.M(measurePolicy, c1.f.e, composer);
                    x0.d_2.M(localMap, c1.f.d, composer);
                    c1.e_2 block = c1.f.f;
                    // The block is applied only when O is set or the value stored by N() no longer
                    // equals keyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash))) {
                        A.m_2.m(keyHash, composer, keyHash, block);
                    }
                    A.m_2.l(0, rowContent, new s0_2(composer), composer, 2058660585);
                    final int labelChanged = 6;
                    // Each label passes 6 as its flags. The matching switch passes 0.
                    u0_2.a("Show Top Status Bar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    boolean status = (Boolean) this.showTopStatus.getValue();
                    // Handler argument order changes per row. The state this switch shows comes
                    // first, the other four follow, and the last number is the row's place in the
                    // list (0 to 3).
                    SettingsToggleHandler listener = new SettingsToggleHandler(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 0);
                    v0.s0_2.a(status, listener, null, false, null, null, composer, 0);
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                    J0.l_2 modifier2 = androidx.compose.foundation.layout.b_2.e(fillElement, 0, rowPadding);
                    composer.Y(693286680);
                    a1.C_2 measurePolicy2 = l0.z_2.a(horizontalArrangement, J0.a_2.Y, composer);
                    composer.Y(-1323940314);
                    int keyHash2 = composer.P;
                    d0_2 localMap2 = composer.m();
                    F0.c_2 rowContent2 = Q_2.f(modifier2);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    x0.d_2.M(measurePolicy2, c1.f.e, composer);
                    x0.d_2.M(localMap2, c1.f.d, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash2))) {
                        A.m_2.m(keyHash2, composer, keyHash2, block);
                    }
                    A.m_2.l(0, rowContent2, new s0_2(composer), composer, 2058660585);
                    u0_2.a("Show Map", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    boolean status2 = (Boolean) this.showMap.getValue();
                    SettingsToggleHandler listener2 = new SettingsToggleHandler(this.context, this.showMap, this.showTopStatus, this.showCoordinates, this.showAddress, this.addressPosition, 1);
                    v0.s0_2.a(status2, listener2, null, false, null, null, composer, 0);
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                    J0.l_2 modifier3 = androidx.compose.foundation.layout.b_2.e(fillElement, 0, rowPadding);
                    composer.Y(693286680);
                    a1.C_2 measurePolicy3 = l0.z_2.a(horizontalArrangement, J0.a_2.Y, composer);
                    composer.Y(-1323940314);
                    int keyHash3 = composer.P;
                    d0_2 localMap3 = composer.m();
                    F0.c_2 rowContent3 = Q_2.f(modifier3);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    x0.d_2.M(measurePolicy3, c1.f.e, composer);
                    x0.d_2.M(localMap3, c1.f.d, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash3))) {
                        A.m_2.m(keyHash3, composer, keyHash3, block);
                    }
                    A.m_2.l(0, rowContent3, new s0_2(composer), composer, 2058660585);
                    u0_2.a("Show Coordinates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    // This row reads its value through OverlaySettings.readShowCoordinates, while
                    // the first two rows read the state directly.
                    boolean status3 = util.OverlaySettings.readShowCoordinates(this.showCoordinates);
                    SettingsToggleHandler listener3 = new SettingsToggleHandler(this.context, this.showCoordinates, this.showTopStatus, this.showMap, this.showAddress, this.addressPosition, 2);
                    v0.s0_2.a(status3, listener3, null, false, null, null, composer, 0);
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                    J0.l_2 modifier4 = androidx.compose.foundation.layout.b_2.e(fillElement, 0, rowPadding);
                    composer.Y(693286680);
                    a1.C_2 measurePolicy4 = l0.z_2.a(horizontalArrangement, J0.a_2.Y, composer);
                    composer.Y(-1323940314);
                    int keyHash4 = composer.P;
                    d0_2 localMap4 = composer.m();
                    F0.c_2 rowContent4 = Q_2.f(modifier4);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    x0.d_2.M(measurePolicy4, c1.f.e, composer);
                    x0.d_2.M(localMap4, c1.f.d, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash4))) {
                        A.m_2.m(keyHash4, composer, keyHash4, block);
                    }
                    A.m_2.l(0, rowContent4, new s0_2(composer), composer, 2058660585);
                    u0_2.a("Show Address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    boolean status4 = util.OverlaySettings.readShowAddress(this.showAddress);
                    SettingsToggleHandler listener4 = new SettingsToggleHandler(this.context, this.showAddress, this.showTopStatus, this.showMap, this.showCoordinates, this.addressPosition, 3);
                    v0.s0_2.a(status4, listener4, null, false, null, null, composer, 0);
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same skip rule as kind 0: bits 0 and 6 clear, bit 4 set, and E() true.
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.S();
                } else {
                    o1.k_2 category2 = o1.k_2.W;
                    float sectionPadding = 8;
                    // sectionPadding of 8 is reused after the last row, so the header and the
                    // closing element share one spacing.
                    u0_2.a("Address Position", androidx.compose.foundation.layout.b_2.f(J0.i.a, 0.0f, sectionPadding, 0.0f, 4, 5), 0L, 0L, category2, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    l0.b_2 horizontalArrangement2 = l0.f.e;
                    composer.Y(693286680);
                    // The button rows use J0.a_2.X for vertical alignment, not the J0.a_2.Y used
                    // by the switch rows.
                    J0.c_2 verticalAlignment = J0.a_2.X;
                    a1.C_2 measurePolicy5 = l0.z_2.a(horizontalArrangement2, verticalAlignment, composer);
                    composer.Y(-1323940314);
                    int keyHash5 = composer.P;
                    d0_2 localMap5 = composer.m();
                    c1.g_2.J.getClass();
                    c1.k_2 nodeFactory2 = c1.f.b;
                    F0.c_2 rowContent5 = Q_2.f(fillElement2);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.k0();
                    }
                    x0.d_2.M(measurePolicy5, c1.f.e, composer);
                    x0.d_2.M(localMap5, c1.f.d, composer);
                    c1.e_2 block2 = c1.f.f;
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash5))) {
                        A.m_2.m(keyHash5, composer, keyHash5, block2);
                    }
                    rowContent5.invoke(new s0_2(composer), composer, 0);
                    composer.Y(2058660585);
                    // In kind 1 the showTopStatus field holds the position string, as the
                    // comparisons below show. The states are handed over in field order, which
                    // matches the handler's parameters with the position first. Index 0 sets
                    // "top".
                    ToggleAddressPosition toggleAddressPosition1 = new ToggleAddressPosition(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 0);
                    J0.l_2 rememberCompat = l0.A_2.a();
                    l0.u_2 buttonPadding = v0.l_2.a;
                    // Each color read has its own X/q pair with a different key (-845062126,
                    // -845028011, -844985800).
                    composer.X(-845062126);
                    // Only the button whose value equals the current string gets the color from
                    // v0.u_2.a. The others get P0.k_2.c. If the string is none of "top", "bottom"
                    // or "above_map", no button is highlighted.
                    long topColor = Intrinsics.areEqual((String) this.showTopStatus.getValue(), "top") ? ((v0.s_2) composer.k(v0.u_2.a)).a : P0.k_2.c;
                    composer.q(false);
                    v0.w.d(toggleAddressPosition1, rememberCompat, false, null, v0.l_2.b(topColor, composer), null, null, ButtonComposables.insideTopContent, composer, 805306368, 492);
                    ToggleAddressPosition toggleAddressPosition2 = new ToggleAddressPosition(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 1);
                    J0.l_2 rememberCompat2 = l0.A_2.a();
                    composer.X(-845028011);
                    long bottomColor = Intrinsics.areEqual((String) this.showTopStatus.getValue(), "bottom") ? ((v0.s_2) composer.k(v0.u_2.a)).a : P0.k_2.c;
                    composer.q(false);
                    v0.w.d(toggleAddressPosition2, rememberCompat2, false, null, v0.l_2.b(bottomColor, composer), null, null, ButtonComposables.insideBottomContent, composer, 805306368, 492);
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                    // The second row holds only the "above_map" button, and it repeats the first
                    // row's sequence.
                    composer.Y(693286680);
                    a1.C_2 measurePolicy6 = l0.z_2.a(horizontalArrangement2, verticalAlignment, composer);
                    composer.Y(-1323940314);
                    int keyHash6 = composer.P;
                    d0_2 localMap6 = composer.m();
                    F0.c_2 rowContent6 = Q_2.f(fillElement2);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.k0();
                    }
                    x0.d_2.M(measurePolicy6, c1.f.e, composer);
                    x0.d_2.M(localMap6, c1.f.d, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash6))) {
                        A.m_2.m(keyHash6, composer, keyHash6, block2);
                    }
                    rowContent6.invoke(new s0_2(composer), composer, 0);
                    composer.Y(2058660585);
                    ToggleAddressPosition toggleAddressPosition3 = new ToggleAddressPosition(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 2);
                    J0.l_2 rememberCompat3 = l0.A_2.a();
                    composer.X(-844985800);
                    long aboveMapColor = Intrinsics.areEqual((String) this.showTopStatus.getValue(), "above_map") ? ((v0.s_2) composer.k(v0.u_2.a)).a : P0.k_2.c;
                    composer.q(false);
                    v0.w.d(toggleAddressPosition3, rememberCompat3, false, null, v0.l_2.b(aboveMapColor, composer), null, null, ButtonComposables.aboveMapContent, composer, 805306368, 492);
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                    composer.q(false);
                    final int dividerChanged = 6;
                    // Ends the section with v0.w.b, padded vertically by sectionPadding (8).
                    v0.w.b(androidx.compose.foundation.layout.b_2.e(J0.i.a, 0, sectionPadding), 0.0f, 0L, composer, dividerChanged);
                }
                return Unit.INSTANCE;
        }
    }
}
