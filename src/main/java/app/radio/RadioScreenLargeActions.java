package app.radio;

import app.radio.controls.RadioControls;

import b0.h_2;

import b9.v_2;

import f0.m1_2;
import f0.m_2;
import f0.o_2;

import o9.p_2;

import p9.r_2;

public final class RadioScreenLargeActions extends r_2 implements p_2 {
    public final m1_2 copyedMagent;
    public final int dirty;
    public final h_2 scaffoldState;

    public RadioScreenLargeActions(m1_2 copyedMagent, h_2 scaffoldState, int dirty) {
        super(2);
        this.copyedMagent = copyedMagent;
        this.scaffoldState = scaffoldState;
        this.dirty = dirty;
    }

    public final void invoke(m_2 composer2, int i) {
        if ((i & 11) == 2 && composer2.B()) {
            composer2.f();
            return;
        }

        if (o_2.I()) {
            o_2.T(219841653, i, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge.<anonymous>.<anonymous> (RadioScreenLarge.kt:24)");
        }

        // The shift by 3 moves copyedMagent from bits 7-9 (896) to 4-6 (112) and scaffoldState
        // from bits 10-12 to 7-9 (896). That matches their second and third positions here.
        // Default mask 1 marks only the leading null as defaulted.
        RadioControls.PlayerControls(null, this.copyedMagent,
                this.scaffoldState, composer2, ((this.dirty >> 3)
                        & 896) | ((this.dirty >> 3) & 112), 1);

        if (o_2.I()) {
            o_2.S();
        }
    }

    @Override
    public final Object d0(Object composer2, Object changed) {
        invoke((m_2) composer2, ((Number) changed).intValue());

        return v_2.a;
    }
}
