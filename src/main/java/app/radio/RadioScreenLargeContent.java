/*
 * Composable lambda body that draws topSection from the captured icon and name. radioScreenLarge
 * wraps it under key -1074577194 and passes it to radioPlayer as topSection.
 */
package app.radio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RadioScreenLargeContent extends Lambda implements Function2 {
    public final Object icon;
    public final int dirty;
    public final String name;

    public RadioScreenLargeContent(Object icon, String name, int dirty) {
        super(2);
        this.icon = icon;
        // name keeps its declared String type, so it matches topSection's title parameter
        // directly.
        this.name = name;
        this.dirty = dirty;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1074577194, i, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge.<anonymous>.<anonymous> (RadioScreenLarge.kt:21)");
        }

        // name occupies the second slot in both radioScreenLarge's and topSection's flags, so its
        // bits (mask 112) pass through without a shift. The first slot, which belongs to the icon,
        // is always set to 8.
        TopSectionKt.topSection(this.icon, this.name, composer, (this.dirty & 112) | 8);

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
