package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import adloading.FullScreenAdLoadCallback;
import adsdk.AdController;
import adsdk.ContentCallback;
import adsdk.LoadError;

/** Stand-in for the ad SDK's app-open ad: a full-screen placeholder labelled as an ad. */
public final class d6 {
    public final Callbacks b = new Callbacks();
    public final String unitId;

    public static final class Callbacks {
        public ContentCallback b;
    }

    private d6(String unitId) {
        this.unitId = unitId;
    }

    /** Loads on the main looper: it fills only when the SDK is started and the device is online. */
    public static void a(Context context, String unitId, AdController request, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.canServe(context)) {
                callback.onAdLoaded(new d6(unitId));
            } else {
                callback.onAdFailedToLoad(new LoadError(2, "Network error: no ad for " + unitId));
            }
        });
    }

    public void c(Activity activity) {
        if (activity.isFinishing()) {
            b.b.onAdFailedToShowFullScreenContent(new LoadError(1, "The activity is finishing"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xFFFFE082);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextSize(40);
        label.setTextColor(Color.BLACK);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            b.b.onAdDismissedFullScreenContent();
        });
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }
}
