/*
 * Holds a kind code, two ints and one object so that invoke can later run one stored callback on
 * whatever listener it is given.
 */
package com.applovin.exoplayer2.a;

public final class b0_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object f;
    public final int d;
    public final int e;

    /**
     * The argument order differs from the field order. The kind lands in c, and c alone picks the
     * branch.
     */
    public b0_2(int index, int count, int kind, Object target) {
        this.c = kind;
        this.f = target;
        this.d = index;
        this.e = count;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.y((b_2.a_2) f, d, e, (b_2) listener);
                break;
            default:
                ((a8.b_2) listener).M();
                break;
        }
    }
}
