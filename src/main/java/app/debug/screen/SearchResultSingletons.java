/*
 * Supplies one composable lambda used as a lazy staggered grid item: a full-width, 70 dp tall box
 * holding a centered white hint below the search results. The hint comes from a string resource
 * chosen by HomeViewModel.lastPageState, read through MainActivity's static view model, so the
 * footer text changes once HomeEventHandler marks the last page. The box layout is written out
 * step by step. It opens replaceable groups, creates or reuses the layout node, and sets the
 * measure policy, composition locals and key hash on that node. It then applies the box modifier
 * before emitting the child text.
 */
package app.debug.screen;

import android.content.Context;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import bridge.ComposeBridge;

import com.ralvonor.animatedbottomsheet.App;
import com.ralvonor.animatedbottomsheet.MainActivity;
import com.magent.Search.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultSingletons {
    public static final SearchResultSingletons INSTANCE = new SearchResultSingletons();
    /**
     * Created once at class load and shared by every caller of getHintLambda.
     */
    public static Function3 hintLambda = ComposableLambdaKt.composableLambdaInstance(1648464138, false, SearchResultHint.INSTANCE);

    public static final class SearchResultHint extends Lambda implements Function3 {
        public static final SearchResultHint INSTANCE = new SearchResultHint();

        public SearchResultHint() {
            super(3);
        }

        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            // The casts expect a grid item scope, a Composer and a boxed Number; other types throw
            // ClassCastException.
            renderContent((LazyStaggeredGridItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(LazyStaggeredGridItemScope itemScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // changed & 81 keeps bits 0, 4 and 6. Only a result of 16 (bit 4 alone), together with
            // getSkipping(), skips the body.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1648464138, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$SceenSearchMagentResultKt.lambda-1.<anonymous> (SceenSearchMagentResult.kt:185)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The box fills the full item width with a fixed 70 dp height.
                Modifier boxModifier = ComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ComposeBridge.dp(70));
                // Group keys must stay the same at this call site on every pass so Compose can
                // match the groups between compositions.
                composer.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                // Remembered top-start box policy with propagateMinConstraints false, so
                // recompositions reuse it.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                // Inlined layout node setup for the surrounding box
                composer.startReplaceableGroup(-1323940314);
                // Key hash for this position in the composition, written to the node below.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 nodeFactory = nodeCompanion.getConstructor();
                Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
                // If the composer's applier is not an Applier, invalidApplier throws before any
                // node work starts.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // The first composition creates a new layout node from the factory; later passes
                // reuse the existing node.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = ComposeBridge.updater(composer);
                // Pushes the measure policy and current composition locals onto the node through
                // the updater.
                ComposeBridge.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The hash is written only when getInserting() is true or the stored value differs from
                // compositeKeyHash. An unchanged key leaves the node as it is.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // Applies the box modifier to the node before the child group opens, so the size
                // constraints are in place for the text.
                boxMaterializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                Modifier paddedModifier = ComposeBridge.paddingDefault4(modifierCompanion, ComposeBridge.dp(10), 0.0f, 0.0f, 0.0f, 14, null);
                // The text gets 10 dp of padding on one edge, is centered in the box, and is made
                // non-focusable with focusable(false).
                Modifier textModifier = FocusableKt.focusable(BoxScopeInstance.INSTANCE.align(paddedModifier, alignment.getCenter()), false, null);
                long textColor = ComposeBridge.white();
                int textAlign = ComposeBridge.textAlignStart();
                TextStyle textStyle = ComposeBridge.copyDefault(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), 0L, 0L, FontWeight.Companion.getExtraBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null);
                // The application context is used only to resolve the hint string resource.
                Context context = App.Companion.getContext();
                HomeViewModel homeViewModel = MainActivity.Companion.getHomeViewModel();
                // For example, false selects resource_hint82 and true selects resource_hint81 in
                // the getString call below.
                MutableState lastPageState = homeViewModel == null ? null : homeViewModel.getLastPageState();
                // With no view model, lastPageState is null and the getValue call below throws.
                // The item cannot render before the view model exists.
                Intrinsics.checkNotNull(lastPageState);
                // Hint text depends on whether the last page was reached
                String hint = context.getString(!((Boolean) lastPageState.getValue()) ? R.string.resource_hint82 : R.string.resource_hint81);
                // The resolved resource string is checked non-null before it is drawn.
                Intrinsics.checkNotNull(hint);
                // Draws the hint in white and start-aligned, using body2 copied with ExtraBold
                // weight.
                ComposeBridge.text(hint, textModifier, textColor, 0L, null, null, null, 0L, null, ComposeBridge.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65016);
                // These three endReplaceableGroup calls and one endNode match the three
                // startReplaceableGroup calls opened above. Keep the counts matched when adding or
                // removing layout around the text.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Returns the shared static lambda for use as the grid's footer item.
     */
    public final Function3 getHintLambda() {
        return hintLambda;
    }
}
