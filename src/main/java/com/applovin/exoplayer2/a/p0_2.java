/*
 * Kind 0 gives a_2.w the stored target and int. Other kinds treat the target as a z7.r0_2 and pass
 * it with the int to the listener's j0.
 */
package com.applovin.exoplayer2.a;

import z7.e0_2;
import z7.e1_2;

public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object e;

    public final int d;

    /**
     * The arguments arrive as index, kind, target.
     */
    public p0_2(int index, int kind, Object target) {
        this.c = kind;
        this.e = target;
        this.d = index;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.w((b_2.a_2) e, d, (b_2) listener);
                break;
            default:
                z7.r0_2 mediaItem = (z7.r0_2) e;
                int reason = d;
                e1_2.c_2 playerListener = (e1_2.c_2) listener;
                int playerConstant = e0_2.l0;
                playerListener.j0(mediaItem, reason);
                break;
        }
    }
}
