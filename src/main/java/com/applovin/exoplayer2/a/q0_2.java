/*
 * One target object and a kind code back several callback interfaces. Each method casts d to the
 * type it needs, so an instance only works for the method matching the target it was built with.
 */
package com.applovin.exoplayer2.a;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.consent_sdk.zzay;
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicFragment;
import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashActivity;

import java.util.List;

import jf.l_2;

import nc.g_2;

import z7.c1_2;
import z7.e0_2;
import z7.e1_2;

public final class q0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, p9.o_2.a_2, d0_2, g_2 {

    public final int c;
    public final Object d;

    public q0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 1 has no case of its own, so it falls to the default, which treats d as a List.
        switch (c) {
            case 0:
                a_2.q((b_2.a_2) d, (b_2) listener);
                break;
            case 2:
                c1_2 self = (c1_2) d;
                e1_2.c_2 playerListener = (e1_2.c_2) listener;
                int playerConstant = e0_2.l0;
                playerListener.k0(self.f);
                break;
            default:
                List sessions = (List) d;
                ((e1_2.c_2) listener).c0(sessions);
                break;
        }
    }

    @Override
    public void a(zzay formError) {
        // Passes the received form error to SplashActivity together with the stored activity.
        SplashActivity.onAdmobConsentFormLoaded((SplashActivity) d, formError);
    }

    @Override
    public void c(Object value) {
        MusicFragment.invokeCallbackOne((l_2) d, value);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        com.applovin.exoplayer2.e.p_2 seekMap = (com.applovin.exoplayer2.e.p_2) d;
        // The conversion comes entirely from the stored e.p_2 object; this method adds no logic of
        // its own.
        return seekMap.a(timeUs);
    }
}
