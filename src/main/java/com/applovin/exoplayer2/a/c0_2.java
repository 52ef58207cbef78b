/*
 * One target object and a kind code back several unrelated callback interfaces. The methods cast d
 * to differing types, so an instance only works for the method whose target type it was built
 * with.
 */
package com.applovin.exoplayer2.a;

import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchActivity;

import java.util.List;
import java.util.regex.Pattern;

import q7.k_2;

import q8.l_2;

import u7.j_2;

import z7.e0_2;
import z7.e1_2;

public final class c0_2 implements com.applovin.exoplayer2.l.p_2.a_2, w7.b_2.a_2, p9.o_2.b_2, p9.o_2.a_2, q8.p_2.f, e3.d_2, androidx.activity.result.b_2 {

    public final int c;
    public final Object d;

    public c0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public Object b() {
        j_2 self = (j_2) d;
        // Applies self.c.b with the constant 1 to every element of the list from self.b.s(), in
        // list order. An empty list does nothing.
        for (k_2 dc : (List<k_2>) self.b.s()) self.c.b(dc, 1);
        return null;
    }

    @Override
    public void c(Object listener, p9.j_2 p) {
        e0_2 self = (e0_2) d;
        e1_2.c_2 playerListener = (e1_2.c_2) listener;
        e1_2 player = self.f;
        playerListener.h0(new e1_2.b_2(p));
    }

    @Override
    public int getScore(Object item) {
        z7.m0_2 self = (z7.m0_2) d;
        l_2 codecInfo = (l_2) item;
        Pattern pattern = q8.p_2.a;
        int score;
        try {
            // Yields 1 when the check passes, 0 when it fails and -1 when it throws q8.p_2.b_2, so
            // the three outcomes stay distinguishable to the caller.
            score = codecInfo.c(self) ? 1 : 0;
        } catch (q8.p_2.b_2 e) {
            score = -1;
        }
        return score;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 3 reads O from the enclosing instance of the stored e0_2.b_2. Any kind other than 0
        // and 3, including 1 and 2, ignores d and only calls T.
        switch (c) {
            case 0:
                a_2.c0((b_2.a_2) d, (b_2) listener);
                break;
            case 3:
                e0_2.b_2 owner = (e0_2.b_2) d;
                ((e1_2.c_2) listener).l0(owner.this$0.O);
                break;
            default:
                ((a8.b_2) listener).T();
                break;
        }
    }

    @Override
    public void a(Object result) {
        SearchActivity.handleMicResult((SearchActivity) d, (androidx.activity.result.a_2) result);
    }
}
