/*
 * Holds one typed event object and a kind code. Invoke passes the object with the listener to
 * a_2.I for kind 0 and to a_2.p for any other kind.
 */
package com.applovin.exoplayer2.a;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2 {

    public final int c;

    public final b_2.a_2 d;

    public q_2(b_2.a_2 target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.I(d, (b_2) listener);
                break;
            default:
                a_2.p(d, (b_2) listener);
                break;
        }
    }
}
