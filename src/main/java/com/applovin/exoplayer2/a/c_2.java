/*
 * Stores a kind code and two objects and runs one stored callback on a listener. Method c and
 * invoke give d and e different types, so callers must fill them for the method they use.
 */
package com.applovin.exoplayer2.a;

import app.bridge.w_2;

import com.applovin.exoplayer2.h.m_2;

import p9.j_2;

import z7.e1_2;

public final class c_2 implements com.applovin.exoplayer2.l.p_2.a_2, p9.o_2.b_2, p9.o_2.a_2 {

    public final int c;
    public final Object d;
    public final Object e;

    public c_2(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public void c(Object listener, j_2 p) {
        w_2 storedSetup = (w_2) d;
        e1_2 self = (e1_2) e;
        ((a8.b_2) listener).m0(self, new a8.b_2.b_3(p, storedSetup.g));
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.K((b_2.a_2) d, (Exception) e, (b_2) listener);
                break;
            case 1:
                a_2.h0((b_2.a_2) d, (m_2) e, (b_2) listener);
                break;
            default:
                c8.e_2 message = (c8.e_2) e;
                a8.b_2 analyticsListener = (a8.b_2) listener;
                analyticsListener.a(message);
                analyticsListener.I();
                break;
        }
    }
}
