package app.debug.screen;

import b0.x0_2;
import b0.y1_2;

import b9.v_2;

import f0.m_2;
import f0.o_2;

import o9.q_2;

import p9.r_2;

import r1.h0_2;

import w1.s_2;

/**
 * Holds four shared label lambdas that take a receiver scope, a composer and a change mask. Each
 * is created once when the class loads.
 */
public final class HomeScreenSingletons {
    public static final HomeScreenSingletons INSTANCE = new HomeScreenSingletons();
    /**
     * Each key here reappears in the o_2.T call of the matching class, and the two must stay
     * equal.
     */
    public static q_2 magnetLabel = m0.c_2.c(243829930, false, HomeMagnetLabel.INSTANCE);
    public static q_2 powerLabel = m0.c_2.c(-197904479, false, HomePowerLabel.INSTANCE);
    public static q_2 coolLabel = m0.c_2.c(450322978, false, HomeCoolLabel.INSTANCE);
    public static q_2 searchHintLabel = m0.c_2.c(-984301498, false, HomeSearchHint.INSTANCE);

    public static final class HomeCoolLabel extends r_2 implements q_2 {
        public static final HomeCoolLabel INSTANCE = new HomeCoolLabel();

        public HomeCoolLabel() {
            super(3);
        }

        @Override
        public Object a0(Object animatedVisibilityScope, Object composer, Object changed) {
            renderContent((p.d_2) animatedVisibilityScope, (m_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        /**
         * Unlike the debug labels, there is no early skip on the change mask, so the body runs on
         * every call. The scope argument is checked first but not used afterwards.
         */
        public final void renderContent(p.d_2 animatedVisibilityScope, m_2 composer, int changed) {
            p9.q_2.g(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (o_2.I()) {
                o_2.T(450322978, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-3.<anonymous> (HomeScreen.kt:205)");
            }
            q0.h_2.a_2 modifier = q0.h_2.b;
            h0_2 baseStyle = x0_2.a.c(composer, x0_2.b).e();
            w1.q_2 fontWeight = w1.q_2.v.a();
            s_2 fontFamily = w1.h_2.b.b();
            // 16777170 is 24 bits set minus 45 (bits 0, 2, 3 and 5), matching the explicit color,
            // weight, style and family. 65532 clears only bits 0 and 1, for text and modifier.
            y1_2.b("酷", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0_2.c(baseStyle, unnamed.AppColors.getTitleColor(), 0L, fontWeight, w1.o_2.c(w1.o_2.b.a()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (o_2.I()) {
                o_2.S();
            }
        }
    }

    public static final class HomeMagnetLabel extends r_2 implements q_2 {
        public static final HomeMagnetLabel INSTANCE = new HomeMagnetLabel();

        public HomeMagnetLabel() {
            super(3);
        }

        @Override
        public Object a0(Object animatedVisibilityScope, Object composer, Object changed) {
            renderContent((p.d_2) animatedVisibilityScope, (m_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void renderContent(p.d_2 animatedVisibilityScope, m_2 composer, int changed) {
            p9.q_2.g(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (o_2.I()) {
                o_2.T(243829930, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:191)");
            }
            q0.h_2.a_2 modifier = q0.h_2.b;
            h0_2 baseStyle = x0_2.a.c(composer, x0_2.b).e();
            w1.q_2 fontWeight = w1.q_2.v.a();
            s_2 fontFamily = w1.h_2.b.b();
            // Same styling as HomeCoolLabel and HomePowerLabel. Edit all three together to keep
            // the single-character headings matching.
            y1_2.b("磁", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0_2.c(baseStyle, unnamed.AppColors.getTitleColor(), 0L, fontWeight, w1.o_2.c(w1.o_2.b.a()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (o_2.I()) {
                o_2.S();
            }
        }
    }

    public static final class HomePowerLabel extends r_2 implements q_2 {
        public static final HomePowerLabel INSTANCE = new HomePowerLabel();

        public HomePowerLabel() {
            super(3);
        }

        @Override
        public Object a0(Object animatedVisibilityScope, Object composer, Object changed) {
            renderContent((p.d_2) animatedVisibilityScope, (m_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void renderContent(p.d_2 animatedVisibilityScope, m_2 composer, int changed) {
            p9.q_2.g(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (o_2.I()) {
                o_2.T(-197904479, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:198)");
            }
            q0.h_2.a_2 modifier = q0.h_2.b;
            h0_2 baseStyle = x0_2.a.c(composer, x0_2.b).e();
            w1.q_2 fontWeight = w1.q_2.v.a();
            s_2 fontFamily = w1.h_2.b.b();
            // Same styling as the other two single-character labels. A change here alone makes the
            // headings differ.
            y1_2.b("力", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0_2.c(baseStyle, unnamed.AppColors.getTitleColor(), 0L, fontWeight, w1.o_2.c(w1.o_2.b.a()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (o_2.I()) {
                o_2.S();
            }
        }
    }

    public static final class HomeSearchHint extends r_2 implements q_2 {
        public static final HomeSearchHint INSTANCE = new HomeSearchHint();

        public HomeSearchHint() {
            super(3);
        }

        @Override
        public Object a0(Object animatedVisibilityScope, Object composer, Object changed) {
            renderContent((p.d_2) animatedVisibilityScope, (m_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void renderContent(p.d_2 animatedVisibilityScope, m_2 composer, int changed) {
            p9.q_2.g(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (o_2.I()) {
                o_2.T(-984301498, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:216)");
            }
            q0.h_2.a_2 modifierCompanion = q0.h_2.b;
            // Only the first padding value (20) is passed. Mask 14 (bits 1 to 3) leaves the other
            // three at their defaults.
            q0.h_2 modifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, d2.h_2.f(20), 0.0f, 0.0f, 0.0f, 14, null);
            h0_2 baseStyle = x0_2.a.c(composer, x0_2.b).f();
            w1.q_2 fontWeight = w1.q_2.v.b();
            s_2 fontFamily = w1.h_2.b.b();
            // Differs from the headings in base style (f() rather than e()), weight (b() rather
            // than a()) and color (subtitle rather than title).
            y1_2.b("您的随身磁力搜索专家", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h0_2.c(baseStyle, unnamed.AppColors.getSubtitleColor(), 0L, fontWeight, w1.o_2.c(w1.o_2.b.a()), null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777170, null), composer, 54, 0, 65532);
            if (o_2.I()) {
                o_2.S();
            }
        }
    }

    public final q_2 getCoolLabel() {
        return coolLabel;
    }

    public final q_2 getMagnetLabel() {
        return magnetLabel;
    }

    public final q_2 getPowerLabel() {
        return powerLabel;
    }

    public final q_2 getSearchHintLabel() {
        return searchHintLabel;
    }
}
