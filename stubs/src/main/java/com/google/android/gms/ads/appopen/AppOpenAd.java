/*
 * Loads without reading the request argument and shows a local placeholder dialog, unlike the
 * Google Mobile Ads SDK, which sends the request and renders a served ad.
 */
package com.google.android.gms.ads.appopen;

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
public final class AppOpenAd {
    private ContentCallback contentCallback;

    /** Loads on the main looper: it fills only when the SDK is started and the device is online. */
    public static void load(Context context, String unitId, AdController request, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.canServe(context)) {
                callback.onAdLoaded(new AppOpenAd());
            } else {
                callback.onAdFailedToLoad(new LoadError(2, "Network error: no ad for " + unitId));
            }
        });
    }

    public void setFullScreenContentCallback(ContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            contentCallback.onAdFailedToShowFullScreenContent(new LoadError(1, "The activity is finishing"));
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
            contentCallback.onAdDismissedFullScreenContent();
        });
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
    }
}
