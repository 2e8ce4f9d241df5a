package app.geo;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import layout.LayoutKt;
import material3.SliderKt;
import material3.TextKt;
import runtime.CompositionLocalMap;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.SkippableUpdater;

// Settings list items: map zoom slider (kind 0) and API key buttons (kind 1).
public final class MapZoomItem implements Function3 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableIntState mapZoom = (MutableIntState) state;
                    // The label is built from the zoom int read through getIntValue().
                    String zoomLabel = runtime.InlineHelpers.concat("Map Zoom Level: ", mapZoom.getIntValue());
                    text.FontWeight bold = text.FontWeight.Bold;
                    composeui.Modifier modifier = composeui.Modifier.Companion;
                    TextKt.Text(
                            zoomLabel,
                            androidx.compose.foundation.layout.PaddingKt.padding(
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
                    float zoom = mapZoom.getIntValue();
                    // With range 1..19 and the 17 steps passed to Slider below, the slider stops
                    // only on whole values. The 17 inner stops plus both ends give 19 positions,
                    // one per zoom level from 1 to 19.
                    ClosedFloatingPointRange zoomRange = RangesKt.rangeTo(1.0f, 19.0f);
                    composeui.Modifier sliderModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 16, 8.0f);
                    composer.startReplaceableGroup(1274533201);
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == runtime.Composer.Empty) {
                        // Created only when the slot is empty and never replaced, so it keeps the
                        // mapZoom of the first composition.
                        onValueChange = new MainLambda(2, mapZoom);
                        composer.updateRememberedValue(onValueChange);
                    }
                    Function1 onZoomChange = (Function1) onValueChange;
                    composer.end(false);
                    // The SettingsAction with kind 2 saves the zoom to "geotag_prefs". Unlike
                    // onZoomChange, it is built anew on every composition.
                    SliderKt.Slider(zoom, onZoomChange, sliderModifier, false, zoomRange, 17, new SettingsAction(context, mapZoom, 2), null, null, composer, 197040);
                    // Row with the "Far" and "Close" labels under the slider.
                    FillElement rowModifier = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    layout.Arrangement.Horizontal horizontalArrangement = layout.Arrangement.Start;
                    composer.startReusableGroup(693286680);
                    layout.MeasurePolicy measurePolicy = layout.RowKt.rowMeasurePolicy(horizontalArrangement, composeui.Alignment.Top, composer);
                    composer.startReusableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    node.NodeFactory nodeFactory = node.ComposeUiNode.Constructor;
                    runtime.ComposableLambdaImpl rowContent = LayoutKt.modifierMaterializerOf(rowModifier);

                    composer.startNode();
                    // When composer.inserting is set, a new node is made from nodeFactory. Otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    runtime.Updater.set(measurePolicy, node.ComposeUiNode.SetMeasurePolicy, composer);
                    runtime.Updater.set(localMap, node.ComposeUiNode.SetResolvedCompositionLocals, composer);

                    node.NodeSetter block = node.ComposeUiNode.SetCompositeKeyHash;
                    // The stored hash is rewritten only on insertion or when it differs from
                    // keyHash, so an unchanged value costs no write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        runtime.InlineHelpers.setCompositeKeyHash(keyHash, composer, keyHash, block);
                    }

                    runtime.InlineHelpers.materializeContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
                    long fontSize = unit.TextUnitKt.getSp(12);
                    long textColor = graphics.Color.Gray;
                    TextKt.Text("Far", null, textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    TextKt.Text("Close", null, textColor, unit.TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    // These four end calls must stay matched with the groups opened above. Adding or
                    // dropping one leaves the composer unbalanced.
                    composer.end(false);
                    composer.end(true);
                    composer.end(false);
                    composer.end(false);
                    // Divider after the Far/Close row ends the zoom section.
                    material3.DividerKt.HorizontalDivider(androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0, 8.0f), 0.0f, 0L, composer, 6);
                }

                return Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    text.FontWeight bold = text.FontWeight.Bold;
                    TextKt.Text(
                            "API Keys",
                            androidx.compose.foundation.layout.PaddingKt.padding(
                                    composeui.Modifier.Companion,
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
                    MutableState showSettingsDialog = state;
                    // Both dialogs are built fresh on each composition, unlike the cached actions
                    // in LocationSettingsItem. Index 0 and 1 back the two key buttons and share
                    // the same MutableState state.
                    final ApiKeyDialog mapboxKeyDialog = new ApiKeyDialog(context, showSettingsDialog, 0);
                    material3.ButtonKt.TextButton(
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
                    material3.ButtonKt.TextButton(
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
     * Sets kind 0. state holds the zoom state and is cast back to MutableIntState when rendered.
     */
    public MapZoomItem(MutableIntState mapZoom, Context context) {
        this.kind = 0;
        this.state = mapZoom;
        this.context = context;
    }

    /**
     * Sets kind 1. The MutableState state is passed on to both ApiKeyDialog instances.
     */
    public MapZoomItem(Context context, MutableState showSettingsDialog) {
        this.kind = 1;
        this.context = context;
        this.state = showSettingsDialog;
    }

}
