/*
 * One target and a kind code back several callback interfaces. Invoke runs a listener callback, a
 * passes an activity result to MainActivity, and releaseOutputBuffer passes the buffer with d to a
 * static method. Every method casts d to its own type.
 */
package com.applovin.exoplayer2.a;

import c8.g_2;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity;

import z7.c1_2;
import z7.e0_2;
import z7.e1_2;

public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, i_2.a_2, p9.o_2.a_2, g_2.a_2, androidx.activity.result.b_2, nc.c_2.b_2 {

    public final int c;
    public final Object d;

    public g0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void invoke(Object listener) {
        switch (c) {
            case 0:
                a_2.P((b_2.a_2) d, (b_2) listener);
                break;
            default:
                // Any kind but 0 reads field n of the stored c1_2 and passes it to F.
                c1_2 self = (c1_2) d;
                e1_2.c_2 playerListener = (e1_2.c_2) listener;
                int playerConstant = e0_2.l0;
                playerListener.F(self.n);
                break;
        }
    }

    @Override
    public void a(Object result) {
        MainActivity.onSearchPageResult((MainActivity) d, (androidx.activity.result.a_2) result);
    }

    @Override
    public void releaseOutputBuffer(i_2 outputBuffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) d, (k_2) outputBuffer);
    }
}
