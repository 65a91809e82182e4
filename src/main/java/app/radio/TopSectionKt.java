/*
 * Draws a full-width column, centered horizontally, with the logo from logoImage on top and the
 * title text below it. The title is padded by dp(48) and dp(16) and uses the theme's onSurface
 * color and subtitle1 style. The column's node is created on first composition and reused
 * afterwards, and its measure policy, locals and key hash are refreshed on each pass. With no skip
 * test, the column and text are emitted on every composition, and recomposition re-enters through
 * TopSectionUpdate.
 */
package app.radio;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract and without fields; callers use only topSection.
 */
public abstract class TopSectionKt {

    /**
     * Builds a column of logoImage followed by Text with title. Only title's flag slot is
     * forwarded; logoImage is always passed 8.
     */
    public static final void topSection(Object logoUrl, String title, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(title, "title");

        // This key is repeated in traceEventStart below, and the two must stay equal.
        Composer restartComposer = composer.startRestartGroup(-1575846467);
        // Guarded trace start. Its end is guarded the same way just before the restart group
        // closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1575846467, changed, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.TopSection (TopSection.kt:15)");
        }

        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Full width lets centerHorizontally place the logo and the title in the middle of the
        // available width.
        Modifier rootModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();

        // Opens the column's outer group, which is closed by the last of the four end calls below.
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        // Taken before the node is emitted and written to it through SetCompositeKeyHash only when
        // it differs from the remembered value.
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 columnConstructor = nodeCompanion.getConstructor();
        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(rootModifier);

        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        // Paired with the single endNode below.
        restartComposer.startReusableNode();

        if (restartComposer.getInserting()) {
            // A new node on first composition; later passes reuse the existing one through
            // useNode.
            restartComposer.createNode(columnConstructor);
        } else {
            restartComposer.useNode();
        }

        Composer columnComposer = ComposeBridge.updater(restartComposer);
        ComposeBridge.updaterSet(columnComposer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.updaterSet(columnComposer, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();

        // The key hash is written only on insertion or when it has changed, so stable
        // recompositions skip apply().
        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnKeyHash)) {
            columnComposer.updateRememberedValue(columnKeyHash);
            columnComposer.apply(columnKeyHash, columnSetKeyHash);
        }

        // The modifier is applied after the node's policy and locals are set.
        columnMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
        // Content group for the column's children, closed by the first end call.
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

        // logoImage always receives 8 as its flags, whatever changed says about logoUrl.
        logo.LogoImageKt.logoImage(logoUrl, restartComposer, 8);

        // Title below the logo, aligned within the column and padded on top and sides
        Modifier alignedModifier = columnScope.align(modifierCompanion, alignmentCompanion.getCenterHorizontally());
        // dp(48) is the padding value placed between the logo and the title, and dp(16) is used
        // for both sides.
        float topPadding = ComposeBridge.dp(48);
        float horizontalPadding = ComposeBridge.dp(16);

        // horizontalPadding fills both side positions and the last padding value is 0.
        Modifier titleModifier = ComposeBridge.paddingDefault4(alignedModifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8, null);
        int textAlign = ComposeBridge.textAlignCenter();
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeDefault = MaterialTheme.$stable;
        // onSurface is read from the current theme during composition, so the title follows the
        // theme.
        long titleColor = ComposeBridge.onSurface(theme.getColors(restartComposer, themeDefault));

        TextStyle titleStyle = theme.getTypography(restartComposer, themeDefault).getSubtitle1();

        // title is topSection's second parameter but text's first, so its flags move from bits 4-6
        // to bits 1-3. For example, a slot value of 32 becomes (32 >> 3) & 14 = 4.
        ComposeBridge.text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, ComposeBridge.boxTextAlign(textAlign), 0L, 0,
                false, 0, 0, null, titleStyle,
                restartComposer, (changed >> 3) & 14, 0, 65016);

        // A single endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup run
        // mirrors the column's startReplaceableGroup, startReplaceableGroup, startReusableNode,
        // startReplaceableGroup openings, since no box is nested here.
        restartComposer.endReplaceableGroup();
        // Closes the column's only node. The end calls around it close the content group, the
        // key-hash group and the column group.
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // A null result means nothing needs registering.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();

        if (endRestartGroup != null) {
            final class TopSectionUpdate extends Lambda implements Function2 {
                public TopSectionUpdate() {
                    super(2);
                }

                public final void content(Composer composer, int i) {
                    // Re-enters with changed | 1 through updateChangedFlags; i is ignored.
                    topSection(logoUrl, title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public final Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());

                    return Unit.INSTANCE;
                }
            }

            // The registered lambda captures logoUrl, title and changed.
            endRestartGroup.updateScope(new TopSectionUpdate());
        }
    }
}
