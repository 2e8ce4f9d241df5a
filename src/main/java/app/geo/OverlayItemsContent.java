/*
 * Emits two settings items for a lazy list through direct composer calls, and the shared
 * MutableState fields tie them to their click objects. Kind 0 emits a bold header and four
 * full-width rows, each pairing a label Text with a Switch whose clicks go to a
 * SettingsToggleHandler. Kind 1 emits a bold header, two rows of TextButtons whose clicks run
 * ToggleAddressPosition, and a divider. The clicks change state that this item reads again when it
 * recomposes. Every group the composer opens must be closed in reverse order within the same call,
 * or the composition's group structure no longer matches.
 */
package app.geo;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutKt;
import material3.TextKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;

/**
 * Settings list items. Kind 0 draws the overlay visibility switches, kind 1 the address position buttons.
 */
public final class OverlayItemsContent implements Function3 {
    /**
     * Fixed by which constructor ran. invoke() treats 0 as the switches and every other value as
     * the buttons.
     */
    public final int kind;
    public final Context context;
    /**
     * Kind 0 casts this state's value to Boolean. Kind 1 casts it to String and compares it with
     * "top", "bottom" and "above_map".
     */
    public final MutableState showTopStatus;
    public final MutableState showMap;
    public final MutableState showCoordinates;
    public final MutableState showAddress;
    /**
     * invoke() never reads this directly. It is only handed on to the click objects.
     */
    public final MutableState addressPosition;

    // Kind 1: the states arrive as addressPosition, showTopStatus, showMap, showCoordinates, showAddress.
    public OverlayItemsContent(Context context, MutableState showTopStatus, MutableState showMap, MutableState showCoordinates, MutableState showAddress, MutableState addressPosition) {
        // The two constructors differ only in whether context or a state comes first, and that
        // order alone chooses kind 1 here and kind 0 below.
        this.kind = 1;
        this.context = context;
        this.showTopStatus = showTopStatus;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
        this.showAddress = showAddress;
        this.addressPosition = addressPosition;
    }

    /**
     * In kind 0, each state lands in the field of the same name.
     */
    public OverlayItemsContent(MutableState showTopStatus, Context context, MutableState showMap, MutableState showCoordinates, MutableState showAddress, MutableState addressPosition) {
        this.kind = 0;
        this.showTopStatus = showTopStatus;
        this.context = context;
        this.showMap = showMap;
        this.showCoordinates = showCoordinates;
        this.showAddress = showAddress;
        this.addressPosition = addressPosition;
    }

    /**
     * The lazy list calls this with the item scope, the composer and a changed-flags integer. The
     * scope is only null-checked, and both branches return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        lazy.LazyItemScope item = (lazy.LazyItemScope) scope;
        runtime.Composer composer = (runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The changed flags serve only the skip test at the top of each branch.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // 81 is binary 1010001, so the test is true only when bit 4 is set and bits 0 and
                // 6 are clear. Then, if getSkipping() also holds, only skipToGroupEnd() runs and nothing is drawn.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The header's bottom padding comes out as 8. The last padding argument, 7
                    // (binary 111), marks the first three paddings as defaults, and those are 0
                    // anyway.
                    text.FontWeight headerWeight = text.FontWeight.Bold;
                    // Section header in bold. 196662 and 131036 are the flag words
                    // that go with the arguments given here. Change them if the arguments change.
                    TextKt.Text("UI Visibility", androidx.compose.foundation.layout.PaddingKt.padding(composeui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 8, 7), 0L, 0L, headerWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    // Every switch row's modifier is this full-width element plus 0 horizontal and
                    // rowPadding (4) vertical padding.
                    FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    float rowPadding = 4;
                    composeui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(fillElement, 0, rowPadding);
                    layout.Arrangement.Horizontal horizontalArrangement = layout.Arrangement.Start;
                    // Every row repeats the same sequence: startReusableGroup(693286680) and (-1323940314),
                    // build the node, then four end calls (false, true, false, false) at the end. Keep this
                    // sequence whole and in order when adding or removing a row.
                    composer.startReusableGroup(693286680);
                    // Children are laid out from the start and centered vertically within the row.
                    layout.MeasurePolicy measurePolicy = layout.RowKt.rowMeasurePolicy(horizontalArrangement, composeui.Alignment.CenterVertically, composer);
                    composer.startReusableGroup(-1323940314);
                    // The hash is read after this row's groups are opened, so it reflects this
                    // row's position. It is later compared with the remembered value to decide
                    // whether the node's key must be written again.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.ComposeUiNode.Companion.getClass();
                    // nodeFactory and block are taken once here and reused by rows two to four, so
                    // they must stay declared in the first row if rows are reordered.
                    node.NodeFactory nodeFactory = node.ComposeUiNode.Constructor;
                    runtime.ComposableLambdaImpl rowContent = LayoutKt.modifierMaterializerOf(modifier);
                    // A new node is created only while inserting, on the row's first composition.
                    // On recomposition the existing node is reused and the setters below update
                    // it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy and composition locals are placed on the node before its
                    // content is emitted.
                    runtime.Updater.set(measurePolicy, node.ComposeUiNode.SetMeasurePolicy, composer);
                    runtime.Updater.set(localMap, node.ComposeUiNode.SetResolvedCompositionLocals, composer);
                    node.NodeSetter block = node.ComposeUiNode.SetCompositeKeyHash;
                    // The block is applied only when inserting or the value stored by rememberedValue() no longer
                    // equals keyHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        runtime.InlineHelpers.setCompositeKeyHash(keyHash, composer, keyHash, block);
                    }
                    // The same group key, 2058660585, is opened by hand in kind 1 after the row
                    // content is invoked, while here it is passed to materializeContent.
                    runtime.InlineHelpers.materializeContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    // All four label Texts share 6 as their changed word and 131070 as their last
                    // flag word, against 196662 and 131036 for the header. These fit calls that
                    // pass only the string and composer.
                    final int labelChanged = 6;
                    TextKt.Text("Show Top Status Bar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    // The state must hold a Boolean or the cast throws, and a null value throws
                    // when unboxed into the primitive.
                    boolean status = (Boolean) this.showTopStatus.getValue();
                    // The handler receives context, then the state this switch shows, then the
                    // other four states, then a kind number. The four rows use kinds 0, 1, 2 and 3
                    // in order.
                    SettingsToggleHandler listener = new SettingsToggleHandler(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 0);
                    // The Switch is drawn from status, and its clicks go to the listener.
                    material3.SwitchKt.Switch(status, listener, null, false, null, null, composer, 0);
                    // These close, in reverse opening order, the content group, the node, and the
                    // groups keyed -1323940314 and 693286680. The true call is the one that
                    // matches startNode().
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                    // Rows two to four repeat the first row's steps with their own modifier,
                    // measure policy, hash and locals. Only the label, the state shown and the
                    // handler's kind change.
                    composeui.Modifier modifier2 = androidx.compose.foundation.layout.PaddingKt.padding(fillElement, 0, rowPadding);
                    composer.startReusableGroup(693286680);
                    layout.MeasurePolicy measurePolicy2 = layout.RowKt.rowMeasurePolicy(horizontalArrangement, composeui.Alignment.CenterVertically, composer);
                    composer.startReusableGroup(-1323940314);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    runtime.ComposableLambdaImpl rowContent2 = LayoutKt.modifierMaterializerOf(modifier2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(measurePolicy2, node.ComposeUiNode.SetMeasurePolicy, composer);
                    runtime.Updater.set(localMap2, node.ComposeUiNode.SetResolvedCompositionLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        runtime.InlineHelpers.setCompositeKeyHash(keyHash2, composer, keyHash2, block);
                    }
                    runtime.InlineHelpers.materializeContent(0, rowContent2, new SkippableUpdater(composer), composer, 2058660585);
                    TextKt.Text("Show Map", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    boolean status2 = (Boolean) this.showMap.getValue();
                    // Here showMap moves first and showTopStatus moves into second place, with
                    // kind 1.
                    SettingsToggleHandler listener2 = new SettingsToggleHandler(this.context, this.showMap, this.showTopStatus, this.showCoordinates, this.showAddress, this.addressPosition, 1);
                    material3.SwitchKt.Switch(status2, listener2, null, false, null, null, composer, 0);
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                    composeui.Modifier modifier3 = androidx.compose.foundation.layout.PaddingKt.padding(fillElement, 0, rowPadding);
                    composer.startReusableGroup(693286680);
                    layout.MeasurePolicy measurePolicy3 = layout.RowKt.rowMeasurePolicy(horizontalArrangement, composeui.Alignment.CenterVertically, composer);
                    composer.startReusableGroup(-1323940314);
                    int keyHash3 = composer.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    runtime.ComposableLambdaImpl rowContent3 = LayoutKt.modifierMaterializerOf(modifier3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(measurePolicy3, node.ComposeUiNode.SetMeasurePolicy, composer);
                    runtime.Updater.set(localMap3, node.ComposeUiNode.SetResolvedCompositionLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        runtime.InlineHelpers.setCompositeKeyHash(keyHash3, composer, keyHash3, block);
                    }
                    runtime.InlineHelpers.materializeContent(0, rowContent3, new SkippableUpdater(composer), composer, 2058660585);
                    TextKt.Text("Show Coordinates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    // Unlike rows one and two, which cast getValue() directly, rows three and four
                    // get their switch value from OverlaySettings helpers.
                    boolean status3 = util.OverlaySettings.readShowCoordinates(this.showCoordinates);
                    // showCoordinates is moved first, with kind 2.
                    SettingsToggleHandler listener3 = new SettingsToggleHandler(this.context, this.showCoordinates, this.showTopStatus, this.showMap, this.showAddress, this.addressPosition, 2);
                    material3.SwitchKt.Switch(status3, listener3, null, false, null, null, composer, 0);
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                    composeui.Modifier modifier4 = androidx.compose.foundation.layout.PaddingKt.padding(fillElement, 0, rowPadding);
                    composer.startReusableGroup(693286680);
                    layout.MeasurePolicy measurePolicy4 = layout.RowKt.rowMeasurePolicy(horizontalArrangement, composeui.Alignment.CenterVertically, composer);
                    composer.startReusableGroup(-1323940314);
                    int keyHash4 = composer.compoundKeyHash;
                    CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    runtime.ComposableLambdaImpl rowContent4 = LayoutKt.modifierMaterializerOf(modifier4);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(measurePolicy4, node.ComposeUiNode.SetMeasurePolicy, composer);
                    runtime.Updater.set(localMap4, node.ComposeUiNode.SetResolvedCompositionLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                        runtime.InlineHelpers.setCompositeKeyHash(keyHash4, composer, keyHash4, block);
                    }
                    runtime.InlineHelpers.materializeContent(0, rowContent4, new SkippableUpdater(composer), composer, 2058660585);
                    TextKt.Text("Show Address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, labelChanged, 0, 131070);
                    // The same helper pattern applies to the fourth row, reading showAddress.
                    boolean status4 = util.OverlaySettings.readShowAddress(this.showAddress);
                    // showAddress is moved first, with kind 3.
                    SettingsToggleHandler listener4 = new SettingsToggleHandler(this.context, this.showAddress, this.showTopStatus, this.showMap, this.showCoordinates, this.addressPosition, 3);
                    material3.SwitchKt.Switch(status4, listener4, null, false, null, null, composer, 0);
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                }
                // A skipped item and a drawn item both return Unit.
                return Unit.INSTANCE;
            default:
                // The scope check and skip test match kind 0 exactly.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same skip rule as kind 0: bits 0 and 6 clear, bit 4 set, and getSkipping() true.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    text.FontWeight headerWeight2 = text.FontWeight.Bold;
                    float sectionPadding = 8;
                    // This header gets top padding sectionPadding (8) and bottom padding 4. Its
                    // mask, 5 (binary 101), marks start and end as defaults, which are 0.
                    TextKt.Text("Address Position", androidx.compose.foundation.layout.PaddingKt.padding(composeui.Modifier.Companion, 0.0f, sectionPadding, 0.0f, 4, 5), 0L, 0L, headerWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    FillElement fillElement2 = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    layout.Arrangement.Horizontal horizontalArrangement2 = layout.Arrangement.Start;
                    composer.startReusableGroup(693286680);
                    // The button rows use Alignment.Top for vertical alignment, not the Alignment.CenterVertically used
                    // by the switch rows.
                    composeui.Alignment.Vertical verticalAlignment = composeui.Alignment.Top;
                    // Both button rows reuse this one measure policy.
                    layout.MeasurePolicy measurePolicy5 = layout.RowKt.rowMeasurePolicy(horizontalArrangement2, verticalAlignment, composer);
                    composer.startReusableGroup(-1323940314);
                    int keyHash5 = composer.compoundKeyHash;
                    CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
                    node.ComposeUiNode.Companion.getClass();
                    node.NodeFactory nodeFactory2 = node.ComposeUiNode.Constructor;
                    // The button rows take the bare full-width element with no added padding,
                    // unlike the switch rows, which add 4 vertically.
                    runtime.ComposableLambdaImpl rowContent5 = LayoutKt.modifierMaterializerOf(fillElement2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(measurePolicy5, node.ComposeUiNode.SetMeasurePolicy, composer);
                    runtime.Updater.set(localMap5, node.ComposeUiNode.SetResolvedCompositionLocals, composer);
                    node.NodeSetter block2 = node.ComposeUiNode.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash5))) {
                        runtime.InlineHelpers.setCompositeKeyHash(keyHash5, composer, keyHash5, block2);
                    }
                    // Here the row content is invoked directly and group 2058660585 is opened by
                    // hand, where kind 0 gives both to materializeContent.
                    rowContent5.invoke(new SkippableUpdater(composer), composer, 0);
                    composer.startReusableGroup(2058660585);
                    // ToggleAddressPosition expects the address position state as its second
                    // argument. Passing the fields in order lines up because, in kind 1,
                    // showTopStatus holds that state. Kind 0 writes "top".
                    ToggleAddressPosition toggleAddressPosition1 = new ToggleAddressPosition(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 0);
                    // The top and bottom buttons share this first row, and each takes its modifier
                    // from RowScope.weight().
                    composeui.Modifier rememberCompat = layout.RowScope.weight();
                    layout.PaddingValues buttonPadding = material3.ButtonDefaults.TextButtonContentPadding;
                    // Each color read has its own startReplaceableGroup/end pair with a different key (-845062126,
                    // -845028011, -844985800).
                    composer.startReplaceableGroup(-845062126);
                    // Only the button whose value equals the current string gets the color from
                    // LocalColorScheme. The others get Color.Gray. If the string is none of "top", "bottom"
                    // or "above_map", no button is highlighted.
                    long topColor = Intrinsics.areEqual((String) this.showTopStatus.getValue(), "top") ? ((material3.ColorScheme) composer.consume(material3.ColorSchemeKt.LocalColorScheme)).primary : graphics.Color.Gray;
                    composer.end(false);
                    // The button label content comes from ButtonComposables. All three buttons
                    // pass the same flag words, 805306368 and 492, with matching argument lists.
                    material3.ButtonKt.TextButton(toggleAddressPosition1, rememberCompat, false, null, material3.ButtonDefaults.textButtonColors(topColor, composer), null, null, ButtonComposables.insideTopContent, composer, 805306368, 492);
                    // Kind 1 writes "bottom".
                    ToggleAddressPosition toggleAddressPosition2 = new ToggleAddressPosition(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 1);
                    composeui.Modifier rememberCompat2 = layout.RowScope.weight();
                    // Each color read sits in its own replaceable group, so the consume() on one
                    // branch does not disturb the group layout of the others.
                    composer.startReplaceableGroup(-845028011);
                    long bottomColor = Intrinsics.areEqual((String) this.showTopStatus.getValue(), "bottom") ? ((material3.ColorScheme) composer.consume(material3.ColorSchemeKt.LocalColorScheme)).primary : graphics.Color.Gray;
                    composer.end(false);
                    material3.ButtonKt.TextButton(toggleAddressPosition2, rememberCompat2, false, null, material3.ButtonDefaults.textButtonColors(bottomColor, composer), null, null, ButtonComposables.insideBottomContent, composer, 805306368, 492);
                    // These four ends close the first button row in the same order as a switch
                    // row.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                    // The second row holds only the above_map button.
                    composer.startReusableGroup(693286680);
                    layout.MeasurePolicy measurePolicy6 = layout.RowKt.rowMeasurePolicy(horizontalArrangement2, verticalAlignment, composer);
                    composer.startReusableGroup(-1323940314);
                    int keyHash6 = composer.compoundKeyHash;
                    CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
                    runtime.ComposableLambdaImpl rowContent6 = LayoutKt.modifierMaterializerOf(fillElement2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(measurePolicy6, node.ComposeUiNode.SetMeasurePolicy, composer);
                    runtime.Updater.set(localMap6, node.ComposeUiNode.SetResolvedCompositionLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash6))) {
                        runtime.InlineHelpers.setCompositeKeyHash(keyHash6, composer, keyHash6, block2);
                    }
                    rowContent6.invoke(new SkippableUpdater(composer), composer, 0);
                    composer.startReusableGroup(2058660585);
                    // Kind 2 writes "above_map".
                    ToggleAddressPosition toggleAddressPosition3 = new ToggleAddressPosition(this.context, this.showTopStatus, this.showMap, this.showCoordinates, this.showAddress, this.addressPosition, 2);
                    composeui.Modifier rememberCompat3 = layout.RowScope.weight();
                    composer.startReplaceableGroup(-844985800);
                    long aboveMapColor = Intrinsics.areEqual((String) this.showTopStatus.getValue(), "above_map") ? ((material3.ColorScheme) composer.consume(material3.ColorSchemeKt.LocalColorScheme)).primary : graphics.Color.Gray;
                    composer.end(false);
                    material3.ButtonKt.TextButton(toggleAddressPosition3, rememberCompat3, false, null, material3.ButtonDefaults.textButtonColors(aboveMapColor, composer), null, null, ButtonComposables.aboveMapContent, composer, 805306368, 492);
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                    // 6 is the changed word for the divider call, whose other arguments are left
                    // at 0.0f and 0L.
                    final int dividerChanged = 6;
                    // Ends the section with a HorizontalDivider, padded vertically by sectionPadding (8).
                    material3.DividerKt.HorizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(composeui.Modifier.Companion, 0, sectionPadding), 0.0f, 0L, composer, dividerChanged);
                }
                // Like kind 0, this returns Unit whether the item was skipped or drawn.
                return Unit.INSTANCE;
        }
    }
}
