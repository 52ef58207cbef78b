/*
 * Holds one typed event object and a kind code. Invoke hands the object and the listener to a_2.h
 * for kind 0 and to a_2.m for any other kind.
 */
package com.applovin.exoplayer2.a;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2 {

    public final int c;

    public final b_2.a_2 d;

    public n0_2(b_2.a_2 target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.h(d, (b_2) listener);
                break;
            default:
                a_2.m(d, (b_2) listener);
                break;
        }
    }
}
