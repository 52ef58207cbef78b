/*
 * Stores a kind code and three objects. Invoke picks one of two static forwarders of a_2, each
 * taking a differently typed pair of payloads, or else makes three plain calls on the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public final class e_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.a_2 {

    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public e_2(Object target, Object first, Object second, int kind) {
        this.c = kind;
        this.d = target;
        this.e = first;
        this.f = second;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.N((b_2.a_2) d, (ad_2) e, (com.applovin.exoplayer2.j.h_2) f, (b_2) listener);
                break;
            case 1:
                a_2.L((b_2.a_2) d, (j_2) e, (m_2) f, (b_2) listener);
                break;
            default:
                // Any kind other than 0 and 1 ignores all stored fields and calls x, o0 and X in
                // that order.
                a8.b_2 analyticsListener = (a8.b_2) listener;
                analyticsListener.x();
                analyticsListener.o0();
                analyticsListener.X();
                break;
        }
    }
}
