/*
 * Keeps one volatile static instance, created at class load, which zza() returns.
 */
package com.google.android.gms.internal.cloudmessaging;

import a6.c_2;

public final class zza {
    public static volatile c_2 a = new c_2(0);

    public static zzb zza() {
        return a;
    }
}
