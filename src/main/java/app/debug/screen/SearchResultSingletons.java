package app.debug.screen;

import android.content.Context;

import androidx.compose.foundation.FocusableKt;

import b0.x0_2;
import b0.y1_2;

import b9.v_2;

import com.ralvonor.animatedbottomsheet.App;
import com.ralvonor.animatedbottomsheet.MainActivity;
import com.magent.Search.R;

import f0.j2_2;
import f0.j_2;
import f0.m1_2;
import f0.m3_2;
import f0.m_2;
import f0.w_2;

import i1.f0_2;

import o9.p_2;
import o9.q_2;

import p9.r_2;

import r1.h0_2;

import v.o_2;

import v0.o1_2;

/**
 * Holds one shared list-item lambda that shows a hint under the search results, chosen by the view
 * model's last-page flag.
 */
public final class SearchResultSingletons {
    public static final SearchResultSingletons INSTANCE = new SearchResultSingletons();
    public static q_2 hintLambda = m0.c_2.c(1648464138, false, SearchResultHint.INSTANCE);

    public static final class SearchResultHint extends r_2 implements q_2 {
        public static final SearchResultHint INSTANCE = new SearchResultHint();

        public SearchResultHint() {
            super(3);
        }

        @Override
        public Object a0(Object itemScope, Object composer, Object changed) {
            renderContent((o_2) itemScope, (m_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void renderContent(o_2 itemScope, m_2 composer, int changed) {
            p9.q_2.g(itemScope, "$this$item");
            // changed & 81 keeps bits 0, 4 and 6. Only a result of 16 (bit 4 alone), together with
            // B(), skips the body.
            if ((changed & 81) == 16 && composer.B()) {
                composer.f();
            } else {
                if (f0.o_2.I()) {
                    f0.o_2.T(1648464138, changed, -1, "com.ralvonor.animatedbottomsheet.screen.ComposableSingletons$SceenSearchMagentResultKt.lambda-1.<anonymous> (SceenSearchMagentResult.kt:185)");
                }
                q0.h_2.a_2 modifierCompanion = q0.h_2.b;
                q0.h_2 boxModifier = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.h(modifierCompanion, 0.0f, 1, null), d2.h_2.f(70));
                composer.g(733328855);
                q0.b_2.a_2 alignment = q0.b_2.a;
                f0_2 measurePolicy = u.f_2.h(alignment.o(), false, composer, 0);
                // Inlined layout node setup for the surrounding box
                composer.g(-1323940314);
                int compositeKeyHash = j_2.a(composer, 0);
                w_2 localMap = composer.r();
                k1.g_2.a_2 nodeCompanion = k1.g_2.o;
                o9.a_2 nodeFactory = nodeCompanion.a();
                q_2 boxContent = i1.w_2.a(boxModifier);
                if (!(composer.J() instanceof f0.f_2)) {
                    j_2.c();
                }
                composer.A();
                if (composer.p()) {
                    composer.I(nodeFactory);
                } else {
                    composer.t();
                }
                m_2 updater = m3_2.a(composer);
                m3_2.b(updater, measurePolicy, nodeCompanion.c());
                m3_2.b(updater, localMap, nodeCompanion.e());
                p_2 setCompositeKeyHash = nodeCompanion.b();
                // The hash is written only when p() is true or the stored value differs from
                // compositeKeyHash. An unchanged key leaves the node as it is.
                if (updater.p() || !p9.q_2.c(updater.h(), Integer.valueOf(compositeKeyHash))) {
                    updater.z(Integer.valueOf(compositeKeyHash));
                    updater.c(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                boxContent.a0(j2_2.a(j2_2.b(composer)), composer, 0);
                composer.g(2058660585);
                q0.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, d2.h_2.f(10), 0.0f, 0.0f, 0.0f, 14, null);
                q0.h_2 textModifier = FocusableKt.c(androidx.compose.foundation.layout.b_2.a.a(paddedModifier, alignment.e()), false, null, 2, null);
                long textColor = o1_2.b.h();
                int textAlign = c2.j_2.b.f();
                h0_2 textStyle = h0_2.c(x0_2.a.c(composer, x0_2.b).b(), 0L, 0L, w1.q_2.v.c(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777211, null);
                // Reads application-wide objects instead of parameters, so this item depends on
                // the activity having set its view model.
                Context context = App.Companion.getContext();
                HomeViewModel homeViewModel = MainActivity.Companion.getHomeViewModel();
                m1_2 lastPageState = homeViewModel == null ? null : homeViewModel.getLastPageState();
                // With no view model, lastPageState is null and the getValue_2 call below throws.
                // The item cannot render before the view model exists.
                p9.q_2.d(lastPageState);
                // Hint text depends on whether the last page was reached
                String hint = context.getString(!((Boolean) lastPageState.getValue_2()).booleanValue() ? R.string.resource_hint82 : R.string.resource_hint81);
                p9.q_2.d(hint);
                y1_2.b(hint, textModifier, textColor, 0L, null, null, null, 0L, null, c2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65016);
                // These three F calls and one G match the three g calls opened above. Keep the
                // counts matched when adding or removing layout around the text.
                composer.F();
                composer.G();
                composer.F();
                composer.F();
                if (f0.o_2.I()) {
                    f0.o_2.S();
                }
            }
        }
    }

    public final q_2 getHintLambda() {
        return hintLambda;
    }
}
