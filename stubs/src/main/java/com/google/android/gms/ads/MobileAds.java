package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Stand-in for the Google Mobile Ads SDK's entry point: nothing is fetched. */
public final class MobileAds {
    public static boolean initialized;

    /**
     * Only sets a flag; canServe below has no counterpart in the SDK.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    /** Ads are served only once the SDK is started and while the device is online. */
    public static boolean canServe(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return initialized && network != null && network.isConnected();
    }
}
