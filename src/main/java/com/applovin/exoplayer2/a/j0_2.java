/*
 * Stores a kind code, a target and a payload. Kind 0 forwards them to a_2.G and kind 1 to a_2.V,
 * each with the payload cast to its own type.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;

public final class j0_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object d;
    public final Object e;

    public j0_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.G((b_2.a_2) d, (com.applovin.exoplayer2.c.e_2) e, (b_2) listener);
                break;
            case 1:
                a_2.V((b_2.a_2) d, (ac_2) e, (b_2) listener);
                break;
            // Any other kind ignores both stored objects.
            default:
                ((a8.b_2) listener).A0();
                break;
        }
    }
}
