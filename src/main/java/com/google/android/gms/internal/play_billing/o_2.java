package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Billing log lines. */
public final class o_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
