/*
 * Application that initialises ads, loads an app-open ad at start, and watches activity starts so
 * it can show that ad when the app returns to the foreground. A count of started activities
 * separates a return to the app from a move between screens, and the splash screen never triggers
 * the ad. loadBanner is a static helper that places a banner for a given placement.
 */
package com.rennerel.kurti_designs.AdsCondition;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import query.ParamsBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rennerel.kurti_designs.R;
import com.rennerel.kurti_designs.SplashActivity;

import ads.AdController;
import ads.AdPlacement;
import adsdk.ContentCallback;
import adsdk.LoadError;
import app.ui.AdLoadCallback;
import startup.AdsInitializer;

/** The application: banners, and an app-open ad shown when the app comes back to the foreground. */
public class AppControllerBaby extends Application implements Application.ActivityLifecycleCallbacks {
    /** Set while an app-open ad shows; screens clear it on resume. */
    public static boolean adsPaused;
    public AppOpenAd appOpenAd;
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        AdsInitializer.initialize(this);
        registerActivityLifecycleCallbacks(this);
        loadAppOpenAd();
    }

    /**
     * Each load uses a fresh full-screen request, and AdLoadCallback kind 2 receives the outcome.
     */
    private void loadAppOpenAd() {
        AppOpenAd.load(this, getString(R.string.app_open_unit_1), new adsdk.AdController(new ParamsBuilder(4)), new AdLoadCallback(this, 2));
    }

    /** Puts a banner into the container when the ad SDK can serve one. */
    public static void loadBanner(AdController request, FrameLayout container, Activity activity, AdPlacement placement) {
        // When the SDK cannot serve, the container is left unchanged.
        if (MobileAds.canServe(activity)) {
            container.removeAllViews();
            container.addView(new AdView(activity, placement.unitId, placement.heightDp));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first start after every activity has stopped goes on, that is a count going
        // from 0 to 1. The increment happens before the splash check, so the splash still counts
        // as started.
        if (startedActivities++ > 0 || activity instanceof SplashActivity) {
            return;
        }
        // With no ad ready it only starts a load, so this return to the foreground shows nothing.
        if (appOpenAd == null) {
            loadAppOpenAd();
        } else if (!adsPaused) {
            AppOpenAd ad = appOpenAd;
            // Clearing the field before showing means each ad is used once, and adsPaused blocks
            // another show until it is cleared.
            appOpenAd = null;
            adsPaused = true;
            ad.setFullScreenContentCallback(new ContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal reloads but leaves adsPaused set. A failure to show also clears
                    // adsPaused itself.
                    loadAppOpenAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(LoadError error) {
                    adsPaused = false;
                    loadAppOpenAd();
                }
            });
            ad.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
