/*
 * Stores a kind code, an object, an int and a long. On invoke it forwards them to one of two
 * static methods of a_2, or makes a plain call on the listener.
 */
package com.applovin.exoplayer2.a;

public final class d_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object d;
    public final int e;
    public final long f;

    public d_2(Object target, int index, int kind, long positionUs) {
        this.c = kind;
        this.d = target;
        this.f = positionUs;
        this.e = index;
    }

    /**
     * This shortcut fixes the kind at 1, so instances built through it always take the a_2.U
     * branch.
     */
    public d_2(b_2.a_2 target, int sequenceNumber, long position) {
        this(target, sequenceNumber, 1, position);
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                b_2.a_2 eventTime = (b_2.a_2) d;
                long position = f;
                a_2.C(eventTime, e, position, (b_2) listener);
                break;
            case 1:
                a_2.U((b_2.a_2) d, e, f, (b_2) listener);
                break;
            default:
                ((a8.b_2) listener).B0();
                break;
        }
    }
}
