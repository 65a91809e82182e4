package app.radio;

import b9.v_2;

import f0.m_2;
import f0.o_2;

import o9.p_2;

import p9.r_2;

/**
 * This is the upper lambda for radioScreenLarge. dirty is radioScreenLarge's changed, with icon in
 * bits 1-3 and name in bits 4-6.
 */
public final class RadioScreenLargeContent extends r_2 implements p_2 {
    public final Object icon;
    public final int dirty;
    public final String name;

    public RadioScreenLargeContent(Object icon, String name, int dirty) {
        super(2);
        this.icon = icon;
        this.name = name;
        this.dirty = dirty;
    }

    public final void invoke(m_2 composer2, int i) {
        if ((i & 11) == 2 && composer2.B()) {
            composer2.f();
            return;
        }

        if (o_2.I()) {
            o_2.T(-1074577194, i, -1,
                    "com.example.animatedbottomsheet.bottomsheet.expanded.radio.RadioScreenLarge.<anonymous>.<anonymous> (RadioScreenLarge.kt:21)");
        }

        // name and title are both second parameters, so mask 112 carries name's slot across
        // without shifting. The 8 lands in logoUrl's slot.
        TopSectionKt.topSection(this.icon, this.name, composer2, (this.dirty & 112) | 8);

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
