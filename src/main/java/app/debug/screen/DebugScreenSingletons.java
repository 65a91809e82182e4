/*
 * Supplies two reusable composable content lambdas: one draws a search icon and one draws a bold
 * white text label. Each is wrapped once, at class load, by composableLambdaInstance and exposed
 * through a static field and a getter. Compose calls invoke with a Composer and a changed-bits
 * int, which are unboxed and forwarded to renderContent. renderContent either skips to the group
 * end or opens an optional trace section, emits its content, and closes that section.
 */
package app.debug.screen;

import androidx.compose.foundation.FocusableKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DebugScreenSingletons {
    public static final DebugScreenSingletons INSTANCE = new DebugScreenSingletons();
    /**
     * The numeric key here is the same one passed to traceEventStart in the matching renderContent. Change
     * both together.
     */
    public static Function2 searchLabelLambda = ComposableLambdaKt.composableLambdaInstance(546270646, false, DebugSearchLabel.INSTANCE);
    /**
     * These fields are public and not final, so reassigning one changes the content every later
     * getter caller receives.
     */
    public static Function2 copyLabelLambda = ComposableLambdaKt.composableLambdaInstance(-772797683, false, DebugCopyLabel.INSTANCE);

    /**
     * Stateless singleton; the arity 2 given to Lambda matches the two arguments invoke takes.
     */
    public static final class DebugCopyLabel extends Lambda implements Function2 {
        public static final DebugCopyLabel INSTANCE = new DebugCopyLabel();

        public DebugCopyLabel() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The casts expect a Composer and a boxed Number; any other argument types throw
            // ClassCastException before rendering starts.
            renderContent((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(Composer composer, int changed) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Each traceEventStart under isTraceInProgress() is closed by traceEventEnd at the end,
            // so a return added between them must also reach traceEventEnd.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-772797683, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$DebugScreenKt.lambda-2.<anonymous> (DebugScreen.kt:359)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Adds 20 dp of padding to the bare modifier.
            Modifier paddedModifier = ComposeBridge.paddingDefault2(modifierCompanion, ComposeBridge.dp(20), 0.0f, 2, null);
            // Passing false to focusable disables focus, so the label never takes keyboard or
            // accessibility focus.
            Modifier modifier = FocusableKt.focusable(paddedModifier, false, null);
            long textColor = ComposeBridge.white();
            int textAlign = ComposeBridge.textAlignStart();
            // Copies the theme's body1 style with only the weight changed to ExtraBold; every
            // other style field keeps the value passed as a default.
            TextStyle textStyle = ComposeBridge.copyDefault(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), 0L, 0L, FontWeight.Companion.getExtraBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null);
            // Draws the fixed label in white and start-aligned, using the padded, non-focusable
            // modifier and the bold style.
            ComposeBridge.text("复制磁力链接", modifier, textColor, 0L, null, null, null, 0L, null, ComposeBridge.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class DebugSearchLabel extends Lambda implements Function2 {
        public static final DebugSearchLabel INSTANCE = new DebugSearchLabel();

        public DebugSearchLabel() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            renderContent((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(Composer composer, int changed) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(546270646, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$DebugScreenKt.lambda-1.<anonymous> (DebugScreen.kt:234)");
            }
            // Draws the default Material search icon tinted black, with "Search" as its content
            // description for screen readers.
            ComposeBridge.icon(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "Search", Modifier.Companion, ComposeBridge.black(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Both getters return the shared static instance, so every caller gets the same lambda object.
     */
    public final Function2 getCopyLabelLambda() {
        return copyLabelLambda;
    }

    public final Function2 getSearchLabelLambda() {
        return searchLabelLambda;
    }
}
