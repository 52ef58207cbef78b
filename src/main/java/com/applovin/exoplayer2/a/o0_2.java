/*
 * Runs one stored callback on a listener. Kinds 0 and 1 forward the target and a typed payload to
 * static methods of a_2. Kinds 2 and 3 and any other value each make one call with no arguments
 * and ignore the stored objects.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object d;
    public final Object e;

    public o0_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.o((b_2.a_2) d, (Exception) e, (b_2) listener);
                break;
            case 1:
                a_2.k((b_2.a_2) d, (am) e, (b_2) listener);
                break;
            case 2:
                ((a8.b_2) listener).r0();
                break;
            case 3:
                ((a8.b_2) listener).W();
                break;
            default:
                ((a8.b_2) listener).q0();
                break;
        }
    }
}
