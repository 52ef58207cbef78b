package com.applovin.exoplayer2.a;

import app.util.e0_2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;

import java.util.ArrayList;
import java.util.Map;

import pc.d0_2;

import z7.r1_2;

public final class r implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, l_2, v7.n_2.a_2, z7.h_2.a_2, d8.g_2.b_2, e8.l_2 {

    public final int c;

    public r(int kind) {
        this.c = kind;
    }

    @Override
    public Object apply(Object cursorInterface) {
        Cursor cursor = (Cursor) cursorInterface;
        return cursor.moveToNext();
    }

    @Override
    public e8.h_2[] b(Uri uri, Map map) {
        return c();
    }

    public e8.h_2[] c() {
        return new e8.h_2[]{new p8.a_2()};
    }

    @Override
    public z7.h_2 fromBundle(Bundle bundle) {
        switch (c) {
            case 7: {
                z7.r0_2.h_2.a_2 builder = new z7.r0_2.h_2.a_2();
                z7.r0_2.h_2 defaults = z7.r0_2.h_2.e;
                builder.a = (Uri) bundle.getParcelable(Integer.toString(0, 36));
                builder.b = bundle.getString(Integer.toString(1, 36));
                bundle.getBundle(Integer.toString(2, 36));
                return new z7.r0_2.h_2(builder);
            }
            case 8: {
                r groupCreator = e0_2.h;
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                groupBundle.getClass();
                e0_2 group = (e0_2) groupCreator.fromBundle(groupBundle);
                int[] storedSupport = bundle.getIntArray(Integer.toString(1, 36));
                int[] defaultSupport = new int[group.c];
                int[] trackSupport = storedSupport == null ? defaultSupport : storedSupport;
                boolean[] storedSelected = bundle.getBooleanArray(Integer.toString(3, 36));
                boolean[] defaultSelected = new boolean[group.c];
                boolean[] trackSelected = storedSelected == null ? defaultSelected : storedSelected;
                boolean adaptiveSupported = bundle.getBoolean(Integer.toString(4, 36), false);
                return new r1_2.a_2(group, adaptiveSupported, trackSupport, trackSelected);
            }
            default: {
                ArrayList formatList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                pc.n_2 formats;
                if (formatList == null) {
                    pc.p_2.b_2 emptyList = pc.p_2.d;
                    formats = d0_2.g;
                } else {
                    formats = p9.b_2.a(z7.m0_2.J, formatList);
                }
                String id = bundle.getString(Integer.toString(1, 36), "");
                return new e0_2(id, (z7.m0_2[]) formats.toArray(new z7.m0_2[0]));
            }
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.b0_2.b();
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        switch (c) {
            case 1:
                return ab_2.c_2.b(bundle);
            case 2:
                return ax.c(bundle);
            default:
                return ba_2.b(bundle);
        }
    }

    @Override
    public void invoke(Object output, m_2 player) {
        a_2.i0((b_2) output, player);
    }

    @Override
    public void release() {
    }
}
