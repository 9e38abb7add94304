package com.google.android.gms.internal.ads;

import adsdk.AdController;
import adsdk.ContentCallback;

import com.rennerel.kurti_designs.SplashActivity;

/** What the splash's app-open ad load needs: request, content callback, splash screen. */
public final class fn {
    public AdController d;
    public ContentCallback e;
    public SplashActivity f;
}
