package app.radio;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;

import b0.x0_2;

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

import u.k_2;
import u.l0_2;
import u.l_2;
import u.n_2;

public abstract class RadioPlayerKt {

    /**
     * Places topSection in the upper weighted box and playerControls in the lower one. Each lambda
     * is passed only its own slot of flag bits.
     */
    public static final void radioPlayer(final p_2 topSection, final p_2 playerControls, m_2 composer, final int changed) {
        int dirty = changed;

        q_2.g(topSection, "topSection");
        q_2.g(playerControls, "playerControls");

        m_2 restartComposer = composer.x(1075437716);
        // Bits 1-3 (mask 14) belong to topSection and bits 4-6 (mask 112 = 14 << 3) to
        // playerControls. A slot is filled with 4 or 2 from n() only when the caller left it at
        // zero. A caller passing 54 has 6 in both slots, so n() is never called.
        if ((changed & 14) == 0) {
            dirty |= restartComposer.n(topSection) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.n(playerControls) ? 32 : 16;
        }
        // 91 = 11 | (11 << 3) and 18 = 2 | (2 << 3), so this is the two-slot form of the (i & 11)
        // == 2 test the single-argument lambdas use. The layout is skipped only when both slots
        // match and B() is true.
        if ((dirty & 91) != 18 || !restartComposer.B()) {
            // This key must stay equal to the one passed to x() above.
            if (o_2.I()) {
                o_2.T(1075437716, dirty, -1,
                        "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioPlayer (RadioPlayer.kt:16)");
            }

            h_2.a_2 companion = h_2.b;
            h_2 rootModifier = e_2.f(companion, 0.0f, 1, null);
            restartComposer.g(-483455358);
            u.b_2.l_2 horizontalArrangement = u.b_2.a.d();
            q0.b_2.a_2 alignmentCompanion = q0.b_2.a;
            f0_2 columnMeasurePolicy = k_2.a(horizontalArrangement, alignmentCompanion.k(), restartComposer, 0);
            restartComposer.g(-1323940314);
            int columnKeyHash = j_2.a(restartComposer, 0);
            w_2 columnLocalMap = restartComposer.r();
            g_2.a_2 companion2 = g_2.o;
            o9.a_2 columnConstructor = companion2.a();
            o9.q_2 materializedModifier = i1.w_2.a(rootModifier);

            // This J(), A(), I-or-t, m3_2.b, z/c sequence is repeated for every nested box below.
            // The copies differ only in their policy, map, constructor and modifier.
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

            // z() and c() run only when p() is true or h() no longer equals columnKeyHash, so an
            // unchanged hash skips both.
            if (columnComposer.p() || !q_2.c(columnComposer.h(), columnKeyHash)) {
                columnComposer.z(columnKeyHash);

                columnComposer.c(columnKeyHash, setCompositeKeyHash);
            }

            materializedModifier.a0(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.g(2058660585);
            n_2 columnScope = n_2.a;

            // Upper part of the column (weight 0.8) holding the top section
            h_2 topWeightModifier = l_2.a(columnScope, e_2.h(companion, 0.0f, 1, null), 0.8f, false, 2,
                    null);

            x0_2 theme = x0_2.a;
            int themeDefault = x0_2.b;

            h_2 backgroundModifier = androidx.compose.foundation.c_2.d(topWeightModifier,
                    theme.a(restartComposer, themeDefault).j(), null, 2, null);
            restartComposer.g(733328855);
            f0_2 statefulModifier = u.f_2.h(alignmentCompanion.o(), false, restartComposer, 0);
            restartComposer.g(-1323940314);
            int contentKeyHash = j_2.a(restartComposer, 0);
            w_2 contentLocalMap = restartComposer.r();
            o9.a_2 contentAlignment = companion2.a();
            o9.q_2 contentHolder = i1.w_2.a(backgroundModifier);

            if (!(restartComposer.J() instanceof f_2)) {
                j_2.c();
            }

            restartComposer.A();

            if (restartComposer.p()) {
                restartComposer.I(contentAlignment);
            } else {
                restartComposer.t();
            }

            m_2 contentComposer = m3_2.a(restartComposer);
            m3_2.b(contentComposer, statefulModifier, companion2.c());
            m3_2.b(contentComposer, contentLocalMap, companion2.e());
            p_2 contentActivator = companion2.b();

            if (contentComposer.p() || !q_2.c(contentComposer.h(), contentKeyHash)) {
                contentComposer.z(contentKeyHash);

                contentComposer.c(contentKeyHash, contentActivator);
            }
            contentHolder.a0(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.g(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;

            q0.b_2 topAlignment = alignmentCompanion.e();

            h_2 fullSizeModifier = e_2.f(companion, 0.0f, 1, null);
            // The value 36 feeds three places through d2.h_2.f: this box, the strip and the
            // controls box. Changing it moves all three together.
            float topPadding = 36;
            // Default mask 13 = 0b1101 marks the first, third and fourth floats as defaulted, so
            // only the second, topPadding, is used.
            h_2 topPaddedModifier = d_2.m(fullSizeModifier, 0.0f, d2.h_2.f(topPadding), 0.0f, 0.0f, 13, null);
            restartComposer.g(733328855);
            f0_2 globalMeasurementPolicy = u.f_2.h(topAlignment, false, restartComposer, 6);
            restartComposer.g(-1323940314);
            int globalKeyHash = j_2.a(restartComposer, 0);
            w_2 globalLocalMap = restartComposer.r();
            o9.a_2 globalAlignment = companion2.a();
            o9.q_2 globalHolder = i1.w_2.a(topPaddedModifier);

            if (!(restartComposer.J() instanceof f_2)) {
                j_2.c();
            }

            restartComposer.A();

            if (restartComposer.p()) {
                restartComposer.I(globalAlignment);
            } else {
                restartComposer.t();
            }

            m_2 globalComposer = m3_2.a(restartComposer);
            m3_2.b(globalComposer, globalMeasurementPolicy, companion2.c());
            m3_2.b(globalComposer, globalLocalMap, companion2.e());
            p_2 globalActivator = companion2.b();

            if (globalComposer.p() || !q_2.c(globalComposer.h(), globalKeyHash)) {
                globalComposer.z(globalKeyHash);

                globalComposer.c(globalKeyHash, globalActivator);
            }

            globalHolder.a0(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.g(2058660585);

            // dirty & 14 is topSection's slot, which already sits in the lowest position a lambda
            // reads.
            topSection.d0(restartComposer, (dirty & 14));

            // These are two F, G, F, F runs, one per box opened since the column began. Each
            // mirrors that box's g, g, A, g openings in reverse, so adding or removing a box means
            // changing this run too.
            restartComposer.F();
            restartComposer.G();
            restartComposer.F();
            restartComposer.F();
            restartComposer.F();
            restartComposer.G();
            restartComposer.F();
            restartComposer.F();

            // Lower part of the column (weight 0.2): a clipped strip, then the player controls
            h_2 bottomWeightModifier = l_2.a(columnScope, e_2.h(companion, 0.0f, 1, null), 0.2f, false, 2,
                    null);
            restartComposer.g(733328855);
            f0_2 statefulModifier2 = u.f_2.h(alignmentCompanion.o(), false, restartComposer, 0);
            restartComposer.g(-1323940314);
            int contentKeyHash2 = j_2.a(restartComposer, 0);
            w_2 contentLocalMap2 = restartComposer.r();
            o9.a_2 contentAlignment2 = companion2.a();
            o9.q_2 contentHolder2 = i1.w_2.a(bottomWeightModifier);

            if (!(restartComposer.J() instanceof f_2)) {
                j_2.c();
            }

            restartComposer.A();

            if (restartComposer.p()) {
                restartComposer.I(contentAlignment2);
            } else {
                restartComposer.t();
            }

            m_2 contentComposer2 = m3_2.a(restartComposer);
            m3_2.b(contentComposer2, statefulModifier2, companion2.c());
            m3_2.b(contentComposer2, contentLocalMap2, companion2.e());
            p_2 contentActivator2 = companion2.b();

            if (contentComposer2.p() || !q_2.c(contentComposer2.h(), contentKeyHash2)) {
                contentComposer2.z(contentKeyHash2);

                contentComposer2.c(contentKeyHash2, contentActivator2);
            }

            contentHolder2.a0(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.g(2058660585);
            h_2 clippedModifier = androidx.compose.foundation.c_2.d(s0.f_2.a(companion, ((x.g_2) null).d(0,
                    0, 100, 100, 3, null)),
                    theme.a(restartComposer, themeDefault).j(), null, 2, null);

            h_2 paddedModifier = e_2.i(clippedModifier, d2.h_2.f(topPadding));

            l0_2.a(e_2.h(paddedModifier, 0.0f, 1, null), restartComposer, 0);

            h_2 playerComponentsModifier = e_2.f(d_2.m(companion, 0.0f, d2.h_2.f(topPadding), 0.0f, 0.0f, 13,
                    null), 0.0f, 1, null);
            q0.b_2 playerComponentsAlignmentValue = alignmentCompanion.e();
            restartComposer.g(733328855);
            f0_2 playerComponentsFactory = u.f_2.h(playerComponentsAlignmentValue, false, restartComposer, 6);
            restartComposer.g(-1323940314);
            int playerComponentsKeyHash = j_2.a(restartComposer, 0);
            w_2 playerComponentsLocalMap = restartComposer.r();
            o9.a_2 playerComponentsAlignment = companion2.a();
            o9.q_2 playerComponentsHolder = i1.w_2.a(playerComponentsModifier);

            if (!(restartComposer.J() instanceof f_2)) {
                j_2.c();
            }

            restartComposer.A();

            if (restartComposer.p()) {
                restartComposer.I(playerComponentsAlignment);
            } else {
                restartComposer.t();
            }

            m_2 playerComponentsComposer = m3_2.a(restartComposer);
            m3_2.b(playerComponentsComposer, playerComponentsFactory, companion2.c());
            m3_2.b(playerComponentsComposer, playerComponentsLocalMap, companion2.e());
            p_2 playerComponentsActivator = companion2.b();
            if (playerComponentsComposer.p() || !q_2.c(playerComponentsComposer.h(), playerComponentsKeyHash)) {
                playerComponentsComposer.z(playerComponentsKeyHash);
                playerComponentsComposer.c(playerComponentsKeyHash, playerComponentsActivator);
            }

            playerComponentsHolder.a0(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.g(2058660585);

            // 112 >> 3 = 14, so playerControls' slot is shifted into the lowest position. For
            // example, dirty 54 gives (54 >> 3) & 14 = 6.
            playerControls.d0(restartComposer, ((dirty >> 3) & 14));

            // Three F, G, F, F runs mirror the two lower boxes and the column opened at the top.
            restartComposer.F();
            restartComposer.G();
            restartComposer.F();
            restartComposer.F();
            restartComposer.F();
            restartComposer.G();
            restartComposer.F();
            restartComposer.F();
            restartComposer.F();
            restartComposer.G();
            restartComposer.F();
            restartComposer.F();

            if (o_2.I()) {
                o_2.S();
            }
        } else {
            // On the skip path nothing inside the column is rebuilt.
            restartComposer.f();
        }
        h2_2 endRestartGroup = restartComposer.M();

        // PlayerUpdate re-enters radioPlayer with the same two lambdas and the caller's changed
        // with bit 0 set. It does not reuse dirty, so the slot bits are worked out again on each
        // re-entry.
        if (endRestartGroup != null) {
            // d0 adapts the generic two-argument call. The first argument must be an m_2 and the
            // second a Number, or the casts throw.
            final class PlayerUpdate extends r_2 implements p_2 {
                public PlayerUpdate() {
                    super(2);
                }

                public final void content(m_2 composer2, int i) {
                    radioPlayer(topSection, playerControls, composer2, a2_2.a((changed | 1)));
                }

                @Override
                public final Object d0(Object composer2, Object changed) {
                    content((m_2) composer2, ((Number) changed).intValue());

                    return v_2.a;
                }
            }

            endRestartGroup.a(new PlayerUpdate());
        }
    }
}
