package com.google.android.play.core.install;

/** An install state: a = status (11 = downloaded). */
public final class zza {
    public final int a;

    public zza(int a) {
        this.a = a;
    }
}
