package app.radio;

import b0.h_2;
import b0.o1_2;

import b9.v_2;

import f0.a2_2;
import f0.h2_2;
import f0.m1_2;
import f0.m_2;
import f0.o_2;

import o9.p_2;

import p9.q_2;
import p9.r_2;

public abstract class RadioScreenLargeKt {

    /**
     * Wraps radioPlayer inside o1_2.a. changed is not expanded into a dirty value here; it reaches
     * both lambdas unchanged.
     */
    public static final void radioScreenLarge(Object icon, String name, m1_2 copyedMagent, h_2 scaffoldState, m_2 composer, int changed) {
        q_2.g(icon, "icon");
        q_2.g(name, "name");
        q_2.g(copyedMagent, "copyedMagent");
        q_2.g(scaffoldState, "scaffoldState");

        m_2 restartComposer = composer.x(-807511679);
        if (o_2.I()) {
            o_2.T(-807511679, changed, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge (RadioScreenLarge.kt:17)");
        }
        final class ScreenContent extends r_2 implements p_2 {
            public ScreenContent() {
                super(2);
            }

            public final void content(m_2 composer2, int i) {
                if ((i & 11) == 2 && composer2.B()) {
                    composer2.f();
                    return;
                }

                if (o_2.I()) {
                    o_2.T(612527301, i, -1,
                            "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge.<anonymous> (RadioScreenLarge.kt:19)");
                }

                // 54 = 6 | (6 << 3) fills both of radioPlayer's slots, so its own n() checks never
                // run. The keys -1074577194 and 219841653 match the o_2.T keys inside
                // RadioScreenLargeContent and RadioScreenLargeActions.
                RadioPlayerKt.radioPlayer(m0.c_2.b(composer2, -1074577194, true,
                        new RadioScreenLargeContent(icon, name, changed)),
                        m0.c_2.b(composer2, 219841653, true,
                                new RadioScreenLargeActions(copyedMagent, scaffoldState, changed)), composer2, 54);

                if (o_2.I()) {
                    o_2.S();
                }
            }

            @Override
            public final Object d0(Object composer2, Object changed) {
                content((m_2) composer2, ((Number) changed).intValue());

                return v_2.a;
            }
        }

        // 1572864 = 6 << 18 puts the 6 pattern in the seventh slot, the content lambda. Default
        // mask 63 = 0b111111 marks the six leading arguments as defaulted.
        o1_2.a(null, null, 0L, 0L, null, 0.0f, m0.c_2.b(restartComposer, 612527301, true, new ScreenContent()), restartComposer, 1572864, 63);

        if (o_2.I()) {
            o_2.S();
        }

        h2_2 endRestartGroup = restartComposer.M();

        if (endRestartGroup != null) {
            final class ScreenUpdate extends r_2 implements p_2 {
                public ScreenUpdate() {
                    super(2);
                }

                public final void content(m_2 composer2, int i) {
                    radioScreenLarge(icon, name, copyedMagent, scaffoldState, composer2, a2_2.a((changed | 1)));
                }

                @Override
                public final Object d0(Object composer2, Object changed) {
                    content((m_2) composer2, ((Number) changed).intValue());

                    return v_2.a;
                }
            }

            endRestartGroup.a(new ScreenUpdate());
        }
    }
}
