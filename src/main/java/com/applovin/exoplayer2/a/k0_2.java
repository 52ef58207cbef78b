/*
 * Kind 0 passes the stored target and flag to a_2.i, and any other kind just calls S.
 */
package com.applovin.exoplayer2.a;

public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object e;
    /**
     * In this class d is the boolean and e the object, the reverse of the neighbouring classes.
     */
    public final boolean d;

    public k0_2(int kind, Object target, boolean enabled) {
        this.c = kind;
        this.e = target;
        this.d = enabled;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.i((b_2.a_2) e, d, (b_2) listener);
                break;
            default:
                ((a8.b_2) listener).S();
                break;
        }
    }
}
