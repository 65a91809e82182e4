/*
 * Composes the large radio screen as a surface whose content lambda calls radioPlayer with two
 * composable lambdas. One lambda draws topSection from icon and name; the other draws
 * PlayerControls from copyedMagent and scaffoldState. Both receive the raw changed value and pick
 * out the bits for their own arguments. After the surface is emitted, endRestartGroup registers
 * ScreenUpdate, so recomposition calls radioScreenLarge again with the same four arguments.
 */
package app.radio;

import androidx.compose.material.BottomSheetScaffoldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract and without fields; only the static composable is used.
 */
public abstract class RadioScreenLargeKt {

    /**
     * Wraps radioPlayer inside Surface. changed is not expanded into a dirty value here; it reaches
     * both lambdas unchanged.
     */
    public static final void radioScreenLarge(Object icon, String name, MutableState copyedMagent, BottomSheetScaffoldState scaffoldState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(copyedMagent, "copyedMagent");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");

        // No skip test follows this group start, so every composition of this function calls
        // surface again.
        Composer restartComposer = composer.startRestartGroup(-807511679);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-807511679, changed, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge (RadioScreenLarge.kt:17)");
        }
        // Captures icon, name, copyedMagent, scaffoldState and changed. It is wrapped by
        // composableLambda under key 612527301, the same key its traceEventStart uses.
        final class ScreenContent extends Lambda implements Function2 {
            public ScreenContent() {
                super(2);
            }

            public final void content(Composer composer, int i) {
                // Skips its whole body when the flags the surface passes in report no change and
                // skipping is allowed.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(612527301, i, -1,
                            "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge.<anonymous> (RadioScreenLarge.kt:19)");
                }

                // 54 = 6 | (6 << 3) fills both of radioPlayer's slots, so its own changedInstance()
                // checks never run. The keys -1074577194 and 219841653 match the traceEventStart
                // keys inside RadioScreenLargeContent and RadioScreenLargeActions.
                RadioPlayerKt.radioPlayer(ComposableLambdaKt.composableLambda(composer, -1074577194, true,
                        new RadioScreenLargeContent(icon, name, changed)),
                        ComposableLambdaKt.composableLambda(composer, 219841653, true,
                                new RadioScreenLargeActions(copyedMagent, scaffoldState, changed)), composer, 54);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public final Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());

                return Unit.INSTANCE;
            }
        }

        // Only the content lambda is supplied here; the remaining arguments are null or zero.
        ComposeBridge.surface(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 612527301, true, new ScreenContent()), restartComposer, 1572864, 63);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Closes the group opened above. A null result means no restart lambda is set.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();

        if (endRestartGroup != null) {
            final class ScreenUpdate extends Lambda implements Function2 {
                public ScreenUpdate() {
                    super(2);
                }

                public final void content(Composer composer, int i) {
                    // Re-enters with changed | 1 after updateChangedFlags; the incoming i is not
                    // used.
                    radioScreenLarge(icon, name, copyedMagent, scaffoldState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public final Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());

                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new ScreenUpdate());
        }
    }
}
