/*
 * Supplies four composable content lambdas for AnimatedVisibility slots on the home screen: three
 * single-character headings and one subtitle line. Each class is a stateless singleton whose
 * invoke casts the scope, composer and changed-bits int and forwards them to renderContent.
 * renderContent checks that the scope is non-null, opens a trace section when tracing, emits one
 * text, and closes the section. These bodies have no skip check, so each invocation redraws its
 * text. The three headings share identical styling and differ only in text and trace key; the
 * subtitle uses a different base style, weight, color and padding.
 */
package app.debug.screen;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

import bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenSingletons {
    public static final HomeScreenSingletons INSTANCE = new HomeScreenSingletons();
    /**
     * Each key here reappears in the traceEventStart call of the matching class, and the two must stay
     * equal.
     */
    public static Function3 magnetLabel = ComposableLambdaKt.composableLambdaInstance(243829930, false, HomeMagnetLabel.INSTANCE);
    /**
     * Like magnetLabel, each of these is created once at class load and shared by every caller of
     * its getter.
     */
    public static Function3 powerLabel = ComposableLambdaKt.composableLambdaInstance(-197904479, false, HomePowerLabel.INSTANCE);
    public static Function3 coolLabel = ComposableLambdaKt.composableLambdaInstance(450322978, false, HomeCoolLabel.INSTANCE);
    public static Function3 searchHintLabel = ComposableLambdaKt.composableLambdaInstance(-984301498, false, HomeSearchHint.INSTANCE);

    /**
     * Heading that draws one fixed character in the shared heading style.
     */
    public static final class HomeCoolLabel extends Lambda implements Function3 {
        public static final HomeCoolLabel INSTANCE = new HomeCoolLabel();

        public HomeCoolLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
            // The casts expect the animated-visibility scope, a Composer and a boxed Number; other
            // types throw ClassCastException.
            renderContent((AnimatedVisibilityScope) animatedVisibilityScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
            // A null receiver scope throws here, before any tracing starts or any text is emitted.
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(450322978, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-3.<anonymous> (HomeScreen.kt:205)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The heading style starts from the theme's h6 typography, so theme changes to h6
            // carry through to all three headings.
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            FontWeight fontWeight = FontWeight.Companion.getBlack();
            GenericFontFamily fontFamily = FontFamily.Companion.getMonospace();
            // The text call passes 0L and null for color and size, so the copied style alone sets
            // title color, Black weight, italic and monospace.
            ComposeBridge.text("酷", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.copyDefault(baseStyle, theme.AppColors.getTitleColor(), 0L, fontWeight, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleItalic()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Same styling as HomeCoolLabel with a different character and key; a style change has to be
     * repeated in all three headings to keep them matching.
     */
    public static final class HomeMagnetLabel extends Lambda implements Function3 {
        public static final HomeMagnetLabel INSTANCE = new HomeMagnetLabel();

        public HomeMagnetLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
            renderContent((AnimatedVisibilityScope) animatedVisibilityScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(243829930, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:191)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            FontWeight fontWeight = FontWeight.Companion.getBlack();
            GenericFontFamily fontFamily = FontFamily.Companion.getMonospace();
            // Identical arguments to the other headings apart from the character drawn.
            ComposeBridge.text("磁", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.copyDefault(baseStyle, theme.AppColors.getTitleColor(), 0L, fontWeight, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleItalic()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Third heading, again differing from the others only in its character and trace key.
     */
    public static final class HomePowerLabel extends Lambda implements Function3 {
        public static final HomePowerLabel INSTANCE = new HomePowerLabel();

        public HomePowerLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
            renderContent((AnimatedVisibilityScope) animatedVisibilityScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-197904479, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:198)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
            FontWeight fontWeight = FontWeight.Companion.getBlack();
            GenericFontFamily fontFamily = FontFamily.Companion.getMonospace();
            // Keep this style copy in step with the one in HomeCoolLabel and HomeMagnetLabel.
            ComposeBridge.text("力", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.copyDefault(baseStyle, theme.AppColors.getTitleColor(), 0L, fontWeight, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleItalic()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Subtitle line shown under the headings inside the same kind of AnimatedVisibility slot.
     */
    public static final class HomeSearchHint extends Lambda implements Function3 {
        public static final HomeSearchHint INSTANCE = new HomeSearchHint();

        public HomeSearchHint() {
            super(3);
        }

        @Override
        public Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
            renderContent((AnimatedVisibilityScope) animatedVisibilityScope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void renderContent(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-984301498, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:216)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Adds 20 dp of padding on one edge, with the other three edges set to 0.
            Modifier modifier = ComposeBridge.paddingDefault4(modifierCompanion, ComposeBridge.dp(20), 0.0f, 0.0f, 0.0f, 14, null);
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle1();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            GenericFontFamily fontFamily = FontFamily.Companion.getMonospace();
            // Differs from the headings in base style (subtitle1 rather than h6), weight (Bold
            // rather than Black) and color (subtitle rather than title).
            ComposeBridge.text("您的随身磁力搜索专家", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeBridge.copyDefault(baseStyle, theme.AppColors.getSubtitleColor(), 0L, fontWeight, ComposeBridge.boxFontStyle(ComposeBridge.fontStyleItalic()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * The getters return the static instances, so callers share one lambda per label.
     */
    public final Function3 getCoolLabel() {
        return coolLabel;
    }

    public final Function3 getMagnetLabel() {
        return magnetLabel;
    }

    public final Function3 getPowerLabel() {
        return powerLabel;
    }

    public final Function3 getSearchHintLabel() {
        return searchHintLabel;
    }
}
