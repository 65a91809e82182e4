package app.debug.screen;

import androidx.compose.foundation.FocusableKt;

import b0.r0_2;
import b0.x0_2;
import b0.y1_2;

import b9.v_2;

import c2.j_2;

import f0.m_2;
import f0.o_2;

import o9.p_2;

import p9.r_2;

import r1.h0_2;

import v0.o1_2;

import w1.q_2;

/**
 * Holds two shared label lambdas, each built once when the class loads and then reused rather than
 * created again per call.
 */
public final class DebugScreenSingletons {
    public static final DebugScreenSingletons INSTANCE = new DebugScreenSingletons();
    /**
     * The numeric key here is the same one passed to o_2.T in the matching renderContent. Change
     * both together.
     */
    public static p_2 searchLabelLambda = m0.c_2.c(546270646, false, DebugSearchLabel.INSTANCE);
    public static p_2 copyLabelLambda = m0.c_2.c(-772797683, false, DebugCopyLabel.INSTANCE);

    public static final class DebugCopyLabel extends r_2 implements p_2 {
        public static final DebugCopyLabel INSTANCE = new DebugCopyLabel();

        public DebugCopyLabel() {
            super(2);
        }

        @Override
        public Object d0(Object composer, Object changed) {
            // Adapts the untyped two-argument call to renderContent. The second argument must be a
            // Number.
            renderContent((m_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void renderContent(m_2 composer, int changed) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed & 11) == 2 && composer.B()) {
                composer.f();
                return;
            }
            // Each o_2.T under o_2.I() is closed by o_2.S at the end, so a return added between
            // them must also reach S.
            if (o_2.I()) {
                o_2.T(-772797683, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$DebugScreenKt.lambda-2.<anonymous> (DebugScreen.kt:359)");
            }
            q0.h_2.a_2 modifierCompanion = q0.h_2.b;
            // Only the first padding value (20) is passed. Mask 2 (bit 1) leaves the second value
            // at its default.
            q0.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.k(modifierCompanion, d2.h_2.f(20), 0.0f, 2, null);
            q0.h_2 modifier = FocusableKt.c(paddedModifier, false, null, 2, null);
            long textColor = o1_2.b.h();
            int textAlign = j_2.b.f();
            // 16777211 is all 24 bits set except bit 2, matching the one explicit weight argument
            // after the base style.
            h0_2 textStyle = h0_2.c(x0_2.a.c(composer, x0_2.b).a(), 0L, 0L, q_2.v.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null);
            // 65016 is all 16 bits set minus bits 0, 1, 2 and 9, matching the explicit text,
            // modifier, textColor and alignment. Keep it in step when arguments change.
            y1_2.b("复制磁力链接", modifier, textColor, 0L, null, null, null, 0L, null, j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65016);
            if (o_2.I()) {
                o_2.S();
            }
        }
    }

    public static final class DebugSearchLabel extends r_2 implements p_2 {
        public static final DebugSearchLabel INSTANCE = new DebugSearchLabel();

        public DebugSearchLabel() {
            super(2);
        }

        @Override
        public Object d0(Object composer, Object changed) {
            renderContent((m_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void renderContent(m_2 composer, int changed) {
            // Skip when nothing changed and the composer allows skipping
            if ((changed & 11) == 2 && composer.B()) {
                composer.f();
                return;
            }
            if (o_2.I()) {
                o_2.T(546270646, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$DebugScreenKt.lambda-1.<anonymous> (DebugScreen.kt:234)");
            }
            r0_2.b(d0.a_2.a(c0.a_2.a.a()), "Search", q0.h_2.b, o1_2.b.a(), composer, 3504, 0);
            if (o_2.I()) {
                o_2.S();
            }
        }
    }

    public final p_2 getCopyLabelLambda() {
        return copyLabelLambda;
    }

    public final p_2 getSearchLabelLambda() {
        return searchLabelLambda;
    }
}
