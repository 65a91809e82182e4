/*
 * Composable lambda body that draws RadioControls.PlayerControls from the captured copyedMagent
 * and scaffoldState. radioScreenLarge wraps it under key 219841653 and hands it to radioPlayer as
 * playerControls.
 */
package app.radio;

import app.radio.controls.RadioControls;

import androidx.compose.material.BottomSheetScaffoldState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RadioScreenLargeActions extends Lambda implements Function2 {
    public final MutableState copyedMagent;
    /**
     * Holds radioScreenLarge's raw changed value, from which this lambda takes the bits of its two
     * captured arguments.
     */
    public final int dirty;
    public final BottomSheetScaffoldState scaffoldState;

    public RadioScreenLargeActions(MutableState copyedMagent, BottomSheetScaffoldState scaffoldState, int dirty) {
        super(2);
        this.copyedMagent = copyedMagent;
        this.scaffoldState = scaffoldState;
        this.dirty = dirty;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the incoming slot reports no change and the composer allows skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(219841653, i, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge.<anonymous>.<anonymous> (RadioScreenLarge.kt:24)");
        }

        // radioScreenLarge's flags put copyedMagent in bits 7-9 and scaffoldState in bits 10-12.
        // Shifting right by 3 moves them into PlayerControls' second and third slots (masks 112
        // and 896), the positions they take after the null first argument.
        RadioControls.PlayerControls(null, this.copyedMagent,
                this.scaffoldState, composer, ((this.dirty >> 3)
                        & 896) | ((this.dirty >> 3) & 112), 1);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());

        return Unit.INSTANCE;
    }
}
