/*
 * Builds a full-size column whose height is split by weight into an upper area (0.8) and a lower
 * area (0.2). The upper area is a box with the theme's secondary background, and inside it a
 * centered box padded by dp(36) runs topSection. The lower area is a box holding a 36-high strip
 * in the same color with rounded bottom corners, then a centered box, also padded by dp(36), that
 * runs playerControls. Each lambda receives only its own three-bit slice of dirty. Recomposition
 * re-enters through the PlayerUpdate lambda registered at the end.
 */
package app.radio;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract and without fields, so it cannot be instantiated directly; all state travels through
 * the Composer argument.
 */
public abstract class RadioPlayerKt {

    /**
     * Must be called during composition. checkNotNullParameter rejects either lambda when it is
     * null. changed holds the caller's per-argument flags, three bits per parameter, and is kept
     * unmodified for the restart lambda. dirty is what drives skipping and forwarding.
     */
    public static final void radioPlayer(final Function2 topSection, final Function2 playerControls, Composer composer, final int changed) {
        // Starts as a copy of changed and only gains bits below, so a slot the caller already
        // filled is never rewritten.
        int dirty = changed;

        Intrinsics.checkNotNullParameter(topSection, "topSection");
        Intrinsics.checkNotNullParameter(playerControls, "playerControls");

        // All emission below goes through the returned composer. The group is closed by
        // endRestartGroup on both the skipping path and the emitting path.
        Composer restartComposer = composer.startRestartGroup(1075437716);
        // Bits 1-3 (mask 14) belong to topSection and bits 4-6 (mask 112 = 14 << 3) to
        // playerControls. A slot is filled with 4 or 2 from changedInstance() only when the caller
        // left it at zero. A caller passing 54 has 6 in both slots, so changedInstance() is never
        // called.
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changedInstance(topSection) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            // Worked case: changed is 0, topSection is new and playerControls is the same. Then
            // dirty becomes 4 | 16 = 20, and 20 & 91 is 16, not 18, so the layout is emitted
            // again. With both unchanged, dirty is 2 | 16 = 18 and the group can be skipped.
            dirty |= restartComposer.changedInstance(playerControls) ? 32 : 16;
        }
        // 91 = 11 | (11 << 3) and 18 = 2 | (2 << 3), so this is the two-slot form of the (i & 11)
        // == 2 test the single-argument lambdas use. The layout is skipped only when both slots
        // match and getSkipping() is true.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            // This key must stay equal to the one passed to startRestartGroup() above.
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress. The matching traceEventEnd near
                // the end is guarded the same way, so the pair stays balanced.
                ComposerKt.traceEventStart(1075437716, dirty, -1,
                        "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioPlayer (RadioPlayer.kt:16)");
            }

            Modifier.Companion companion = Modifier.Companion;
            // The column fills all available space, so the 0.8 and 0.2 weights divide its full
            // height between the two areas.
            Modifier rootModifier = SizeKt.fillMaxSize(companion, 1.0f);
            // Opens the column's outer group, which is closed by the last endReplaceableGroup of
            // the final end run.
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children are stacked from the top and aligned to the start edge; the trailing 0
            // passes no change flags.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Read before the node is created or reused, so it reflects this position in the
            // composition. It is later stored on the node through SetCompositeKeyHash.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeCompanion.getConstructor();
            // Only built here; it applies rootModifier when invoked, after the node's policy,
            // locals and key hash are in place.
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(rootModifier);

            // This getApplier, startReusableNode, createNode-or-useNode, updaterSet,
            // updateRememberedValue/apply sequence is repeated for every nested box below.
            // The copies differ only in their policy, map, constructor and modifier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // Paired with the endNode in the final end run; between the two, the composer is
            // positioned at this column's node.
            restartComposer.startReusableNode();

            if (restartComposer.getInserting()) {
                // On first composition a fresh node comes from the constructor. On later passes
                // useNode keeps the existing node at this slot, so the node's identity survives
                // recomposition.
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }

            Composer columnComposer = ComposeBridge.updater(restartComposer);
            // The measure policy and resolved composition locals are handed to the node on every
            // emitting pass, so changed locals reach it.
            ComposeBridge.updaterSet(columnComposer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnComposer, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();

            // updateRememberedValue() and apply() run only when getInserting() is true or
            // rememberedValue() no longer equals columnKeyHash, so an unchanged hash skips both.
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
                columnComposer.updateRememberedValue(columnKeyHash);

                columnComposer.apply(columnKeyHash, columnSetKeyHash);
            }

            // Runs after the node's properties are set so that the modifier is attached to the
            // node just emitted.
            columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            // Opens the group for the column's children, which is closed by the first call of the
            // end run after the upper area.
            restartComposer.startReplaceableGroup(2058660585);
            // Supplies weight(), which the two child boxes use to share the column's height.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Upper part of the column (weight 0.8) holding the top section
            Modifier topWeightModifier = columnScope.weight(SizeKt.fillMaxWidth(companion, 1.0f), 0.8f,
                    true);

            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The same theme and $stable flags feed getColors for both the upper background and
            // the strip.
            int themeDefault = MaterialTheme.$stable;

            // Colors are read during composition, so the upper area and the strip both take the
            // current theme's secondary color.
            Modifier backgroundModifier = ComposeBridge.backgroundDefault(topWeightModifier,
                    ComposeBridge.secondary(theme.getColors(restartComposer, themeDefault)), null, 2, null);
            restartComposer.startReplaceableGroup(733328855);
            // Aligns its child to the top start and passes false for propagateMinConstraints.
            MeasurePolicy topMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int topKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap topLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 topConstructor = nodeCompanion.getConstructor();
            Function3 topMaterializer = LayoutKt.modifierMaterializerOf(backgroundModifier);

            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();

            if (restartComposer.getInserting()) {
                restartComposer.createNode(topConstructor);
            } else {
                restartComposer.useNode();
            }

            Composer topComposer = ComposeBridge.updater(restartComposer);
            ComposeBridge.updaterSet(topComposer, topMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(topComposer, topLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 topSetKeyHash = nodeCompanion.getSetCompositeKeyHash();

            if (topComposer.getInserting() || !Intrinsics.areEqual(topComposer.rememberedValue(), topKeyHash)) {
                topComposer.updateRememberedValue(topKeyHash);

                topComposer.apply(topKeyHash, topSetKeyHash);
            }
            topMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);

            // Center alignment places topSection in the middle of the space left inside the
            // padding.
            Alignment paddedAlignment = alignmentCompanion.getCenter();

            Modifier fullSizeModifier = SizeKt.fillMaxSize(companion, 1.0f);
            // The value 36 feeds three places through ComposeBridge.dp: this box, the strip and
            // the controls box. Changing it moves all three together.
            float topPadding = 36;
            // fillMaxSize is applied first, so the padding is taken out of the full area of the
            // upper box.
            Modifier topPaddedModifier = ComposeBridge.paddingDefault4(fullSizeModifier, 0.0f, ComposeBridge.dp(topPadding), 0.0f, 0.0f, 13, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy paddedMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(paddedAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int paddedKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap paddedLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 paddedConstructor = nodeCompanion.getConstructor();
            Function3 paddedMaterializer = LayoutKt.modifierMaterializerOf(topPaddedModifier);

            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();

            if (restartComposer.getInserting()) {
                restartComposer.createNode(paddedConstructor);
            } else {
                restartComposer.useNode();
            }

            Composer paddedComposer = ComposeBridge.updater(restartComposer);
            ComposeBridge.updaterSet(paddedComposer, paddedMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(paddedComposer, paddedLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 paddedSetKeyHash = nodeCompanion.getSetCompositeKeyHash();

            if (paddedComposer.getInserting() || !Intrinsics.areEqual(paddedComposer.rememberedValue(), paddedKeyHash)) {
                paddedComposer.updateRememberedValue(paddedKeyHash);

                paddedComposer.apply(paddedKeyHash, paddedSetKeyHash);
            }

            paddedMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);

            // Passes only bits 1-3 of dirty. With changed 54, dirty & 14 is 6, so topSection sees
            // the caller's flag for it unchanged.
            topSection.invoke(restartComposer, dirty & 14);

            // These are two endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup
            // runs, one per box opened since the column began. Each mirrors that box's
            // startReplaceableGroup, startReplaceableGroup, startReusableNode, startReplaceableGroup
            // openings in reverse, so adding or removing a box means changing this run too.
            restartComposer.endReplaceableGroup();
            // Closes the padded box's node. The two ends after it close that box's key-hash group
            // and its box group, and the next four calls repeat this for the upper background box.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            // Lower part of the column (weight 0.2): a clipped strip, then the player controls
            Modifier bottomWeightModifier = columnScope.weight(SizeKt.fillMaxWidth(companion, 1.0f), 0.2f,
                    true);
            // This box has no background of its own; only the strip inside it is colored.
            restartComposer.startReplaceableGroup(733328855);
            // TopStart alignment pins the strip to the top edge of the lower area.
            MeasurePolicy bottomMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int bottomKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap bottomLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 bottomConstructor = nodeCompanion.getConstructor();
            Function3 bottomMaterializer = LayoutKt.modifierMaterializerOf(bottomWeightModifier);

            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();

            if (restartComposer.getInserting()) {
                restartComposer.createNode(bottomConstructor);
            } else {
                restartComposer.useNode();
            }

            Composer bottomComposer = ComposeBridge.updater(restartComposer);
            ComposeBridge.updaterSet(bottomComposer, bottomMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(bottomComposer, bottomLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 bottomSetKeyHash = nodeCompanion.getSetCompositeKeyHash();

            if (bottomComposer.getInserting() || !Intrinsics.areEqual(bottomComposer.rememberedValue(), bottomKeyHash)) {
                bottomComposer.updateRememberedValue(bottomKeyHash);

                bottomComposer.apply(bottomKeyHash, bottomSetKeyHash);
            }

            bottomMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // RoundedCornerShape(0, 0, 100, 100) gives percentages for the top start, top end,
            // bottom end and bottom start corners, so only the bottom corners are fully rounded.
            // Because clip comes before background, the color is clipped too.
            Modifier clippedModifier = ComposeBridge.backgroundDefault(ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape(0,
                    0, 100, 100)),
                    ComposeBridge.secondary(theme.getColors(restartComposer, themeDefault)), null, 2, null);

            // The strip's height is dp(topPadding), the same 36 used as the controls box padding,
            // so the strip is exactly as tall as the gap above the controls.
            Modifier stripModifier = ComposeBridge.height(clippedModifier, ComposeBridge.dp(topPadding));

            // Spacer draws nothing itself; the strip is visible only through the clipped
            // background on its modifier.
            SpacerKt.Spacer(SizeKt.fillMaxWidth(stripModifier, 1.0f), restartComposer, 0);

            // A box stacks its children, so the strip and this controls box both start at the top.
            // The dp(36) padding applied before fillMaxSize moves the controls below the 36-high
            // strip instead of over it.
            Modifier playerComponentsModifier = SizeKt.fillMaxSize(ComposeBridge.paddingDefault4(companion, 0.0f, ComposeBridge.dp(topPadding), 0.0f, 0.0f, 13,
                    null), 1.0f);
            Alignment playerComponentsAlignment = alignmentCompanion.getCenter();
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy playerComponentsMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(playerComponentsAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int playerComponentsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap playerComponentsLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 playerComponentsConstructor = nodeCompanion.getConstructor();
            Function3 playerComponentsMaterializer = LayoutKt.modifierMaterializerOf(playerComponentsModifier);

            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();

            if (restartComposer.getInserting()) {
                restartComposer.createNode(playerComponentsConstructor);
            } else {
                restartComposer.useNode();
            }

            Composer playerComponentsComposer = ComposeBridge.updater(restartComposer);
            ComposeBridge.updaterSet(playerComponentsComposer, playerComponentsMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(playerComponentsComposer, playerComponentsLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 playerComponentsSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (playerComponentsComposer.getInserting() || !Intrinsics.areEqual(playerComponentsComposer.rememberedValue(), playerComponentsKeyHash)) {
                playerComponentsComposer.updateRememberedValue(playerComponentsKeyHash);
                playerComponentsComposer.apply(playerComponentsKeyHash, playerComponentsSetKeyHash);
            }

            playerComponentsMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);

            // Shifts playerControls' slot down into bits 1-3. With changed 54, (54 >> 3) & 14 is
            // 6.
            playerControls.invoke(restartComposer, (dirty >> 3) & 14);

            // Three endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup runs
            // mirror the two lower boxes and the column opened at the top.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The middle endNode closes the lower weighted box, and the last endNode closes the
            // column itself.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when both lambdas are unchanged and skipping is allowed. The composer
            // jumps past everything emitted last time and keeps the existing nodes.
            restartComposer.skipToGroupEnd();
        }
        // Can return null, and then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();

        if (endRestartGroup != null) {
            // invoke adapts the generic two-argument call. The first argument must be a Composer and the
            // second a Number, or the casts throw.
            final class PlayerUpdate extends Lambda implements Function2 {
                public PlayerUpdate() {
                    // Arity 2 matches Function2's composer and flags arguments.
                    super(2);
                }

                public final void content(Composer composer, int i) {
                    // Re-enters with the original changed, not dirty, after OR-ing in 1 and
                    // passing the result through updateChangedFlags. The incoming i is ignored, so
                    // the restart rebuilds dirty from changed.
                    radioPlayer(topSection, playerControls, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public final Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());

                    return Unit.INSTANCE;
                }
            }

            // The registered lambda captures topSection, playerControls and changed, which is why
            // all three are final.
            endRestartGroup.updateScope(new PlayerUpdate());
        }
    }
}
