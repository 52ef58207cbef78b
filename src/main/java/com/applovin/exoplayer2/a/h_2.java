/*
 * Stores a kind code, a target and one payload. Invoke forwards both to a_2.d0 or a_2.E depending
 * on the kind, casting the payload to the type each one takes.
 */
package com.applovin.exoplayer2.a;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object d;
    public final Object e;

    public h_2(int kind, Object target, Object payload) {
        this.c = kind;
        this.d = target;
        this.e = payload;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.d0((b_2.a_2) d, (com.applovin.exoplayer2.g.a_2) e, (b_2) listener);
                break;
            case 1:
                a_2.E((b_2.a_2) d, (String) e, (b_2) listener);
                break;
            // Other kinds skip both stored objects.
            default:
                ((a8.b_2) listener).F0();
                break;
        }
    }
}
