/*
 * Holds a typed event object and a payload with a kind code. Kind 0 passes both to a_2.R and any
 * other kind passes them to a_2.j0, in each case with the listener last.
 */
package com.applovin.exoplayer2.a;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2 {

    public final int c;

    public final b_2.a_2 d;

    public final com.applovin.exoplayer2.c.e_2 e;

    public o_2(b_2.a_2 target, int kind, com.applovin.exoplayer2.c.e_2 payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.R(d, e, (b_2) listener);
                break;
            default:
                a_2.j0(d, e, (b_2) listener);
                break;
        }
    }
}
