package app.radio;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;

import b0.x0_2;
import b0.y1_2;

import b9.v_2;

import f0.a2_2;
import f0.f_2;
import f0.h2_2;
import f0.j2_2;
import f0.j_2;
import f0.m3_2;
import f0.m_2;
import f0.o_2;
import f0.w_2;

import i1.f0_2;

import k1.g_2;

import o9.p_2;

import p9.q_2;
import p9.r_2;

import q0.h_2;

import r1.h0_2;

import u.k_2;
import u.n_2;

public abstract class TopSectionKt {

    /**
     * Builds a column of logoImage followed by y1_2.b with title. Only title's flag slot is
     * forwarded; logoImage is always passed 8.
     */
    public static final void topSection(Object logoUrl, String title, m_2 composer, int changed) {
        q_2.g(logoUrl, "logoUrl");
        q_2.g(title, "title");

        // This key is repeated in o_2.T below, and the two must stay equal.
        m_2 restartComposer = composer.x(-1575846467);
        if (o_2.I()) {
            o_2.T(-1575846467, changed, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.TopSection (TopSection.kt:15)");
        }

        h_2.a_2 modifierCompanion = h_2.b;
        h_2 rootModifier = e_2.h(modifierCompanion, 0.0f, 1, null);
        q0.b_2.a_2 companion = q0.b_2.a;
        q0.b_2.b_3 centerVertical = companion.g();

        restartComposer.g(-483455358);
        // 48 = 6 << 3 puts 6 in the second slot and leaves the first at zero.
        f0_2 columnMeasurePolicy = k_2.a(u.b_2.a.d(), centerVertical, restartComposer, 48);
        restartComposer.g(-1323940314);
        int columnKeyHash = j_2.a(restartComposer, 0);
        w_2 columnLocalMap = restartComposer.r();
        g_2.a_2 companion2 = g_2.o;
        o9.a_2 columnConstructor = companion2.a();
        o9.q_2 materializedModifier = i1.w_2.a(rootModifier);

        if (!(restartComposer.J() instanceof f_2)) {
            j_2.c();
        }

        restartComposer.A();

        if (restartComposer.p()) {
            restartComposer.I(columnConstructor);
        } else {
            restartComposer.t();
        }

        m_2 columnComposer = m3_2.a(restartComposer);
        m3_2.b(columnComposer, columnMeasurePolicy, companion2.c());
        m3_2.b(columnComposer, columnLocalMap, companion2.e());
        p_2 setCompositeKeyHash = companion2.b();

        if (columnComposer.p() || !q_2.c(columnComposer.h(), columnKeyHash)) {
            columnComposer.z(columnKeyHash);
            columnComposer.c(columnKeyHash, setCompositeKeyHash);
        }

        materializedModifier.a0(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.g(2058660585);
        u.m_2 columnScope = n_2.a;

        logo.LogoImageKt.logoImage(logoUrl, restartComposer, 8);

        // Title below the logo, aligned within the column and padded on top and sides
        h_2 alignedModifier = columnScope.b(modifierCompanion, companion.g());
        float topPadding = d2.h_2.f(48);
        float horizontalPadding = d2.h_2.f(16);

        // Default mask 8 = 0b1000 marks only the fourth float as defaulted. The first three take
        // 16, 48 and 16.
        h_2 titleModifier = d_2.m(alignedModifier, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8, null);
        int textAlign = c2.j_2.b.a();
        x0_2 theme = x0_2.a;
        int themeDefault = x0_2.b;
        long titleColor = theme.a(restartComposer, themeDefault).g();

        h0_2 titleStyle = theme.c(restartComposer, themeDefault).f();

        // Default mask 65016 = 0xFDF8 clears bits 0-2 and 9, so title, titleModifier, titleColor
        // and the alignment are used. Bits 16 and up are clear too, so titleStyle is used. Every
        // other position falls back to its default. (changed >> 3) & 14 moves title's slot from
        // bits 4-6 into the first slot, matching its first position here.
        y1_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, c2.j_2.g(textAlign), 0L, 0,
                false, 0, 0, null, titleStyle,
                restartComposer, ((changed >> 3) & 14), 0, 65016);

        // A single F, G, F, F run mirrors the column's g, g, A, g openings, since no box is nested
        // here.
        restartComposer.F();
        restartComposer.G();
        restartComposer.F();
        restartComposer.F();

        if (o_2.I()) {
            o_2.S();
        }

        h2_2 endRestartGroup = restartComposer.M();

        if (endRestartGroup != null) {
            final class TopSectionUpdate extends r_2 implements p_2 {
                public TopSectionUpdate() {
                    super(2);
                }

                public final void content(m_2 composer2, int i) {
                    topSection(logoUrl, title, composer2, a2_2.a((changed | 1)));
                }

                @Override
                public final Object d0(Object composer2, Object changed) {
                    content((m_2) composer2, ((Number) changed).intValue());

                    return v_2.a;
                }
            }

            endRestartGroup.a(new TopSectionUpdate());
        }
    }
}
