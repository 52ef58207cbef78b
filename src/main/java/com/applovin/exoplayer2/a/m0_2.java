/*
 * Kind 0 passes the stored target and int to a_2.X together with the listener. Any other kind
 * ignores them and calls Y.
 */
package com.applovin.exoplayer2.a;

public final class m0_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object e;
    public final int d;

    /**
     * The kind is the second argument, not the first.
     */
    public m0_2(int index, int kind, Object target) {
        this.c = kind;
        this.e = target;
        this.d = index;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.X((b_2.a_2) e, d, (b_2) listener);
                break;
            default:
                ((a8.b_2) listener).Y();
                break;
        }
    }
}
