/*
 * Kind 0 forwards the stored object and flag to a_2.Y. Any other kind ignores both and calls k and
 * then s0 on the listener.
 */
package com.applovin.exoplayer2.a;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object e;

    /**
     * Here d is the flag and e the object.
     */
    public final boolean d;

    public p_2(int kind, Object target, boolean enabled) {
        this.c = kind;
        this.e = target;
        this.d = enabled;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.Y((b_2.a_2) e, d, (b_2) listener);
                break;
            default:
                a8.b_2 analyticsListener = (a8.b_2) listener;
                analyticsListener.k();
                analyticsListener.s0();
                break;
        }
    }
}
