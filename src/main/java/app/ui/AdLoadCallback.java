/*
 * Handles the result of an app-open ad load, choosing behavior by kind. Kind 1 is the first
 * attempt. On success it shows the ad on the splash screen; on failure it starts one more load
 * whose callback is a kind 0 instance wrapping this one. Kind 0 is that retry: it shows the ad on
 * success or falls back to the main activity. Any other kind only stores the loaded ad on an
 * AppControllerBaby for later use.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import adloading.FullScreenAdLoadCallback;
import adloading.SplashAdLoad;

import adsdk.LoadError;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rennerel.kurti_designs.AdsCondition.AppControllerBaby;
import com.rennerel.kurti_designs.SplashActivity;

public final class AdLoadCallback extends FullScreenAdLoadCallback {

    /**
     * Its type depends on kind: a SplashAdLoad for kind 1, the kind 1 AdLoadCallback for kind 0,
     * and an AppControllerBaby for any other kind. A mismatch fails with ClassCastException.
     */
    public final Object target;
    public final int kind;

    public AdLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {


        switch (kind) {
            case 0:
                Log.e("SplashApopen_1", "Normal - " + loadAdError.toString());
                // For kind 0, target must be an AdLoadCallback whose target is a SplashAdLoad holding
                // the splash activity. On failure, a toast is shown and the main activity opens.
                Toast.makeText(((SplashAdLoad) ((AdLoadCallback) target).target).splash, "Failed to load Ads", Toast.LENGTH_SHORT).show();
                SplashActivity splash = ((SplashAdLoad) ((AdLoadCallback) target).target).splash;
                splash.openMainActivity();
                break;
            case 1:
                Log.e("SplashApopen_1", "Medium - " + loadAdError.message);
                Context splashContext = ((SplashAdLoad) target).splash;
                // The retry reuses the holder's request. Because the new callback is kind 0, a
                // second failure ends the chain instead of retrying again.
                AppOpenAd.load(splashContext, splashContext.getString(2131951892), ((SplashAdLoad) target).request, new AdLoadCallback(this, 0));
                break;

        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        switch (kind) {

            case 0:
                AppOpenAd ad = (AppOpenAd) loadedAd;

                // Kind 0 reaches the splash holder through the wrapped kind 1 callback.
                SplashAdLoad holder = (SplashAdLoad) ((AdLoadCallback) target).target;
                ad.setFullScreenContentCallback(holder.contentCallback);
                ad.show(holder.splash);
                break;

            case 1:
                AppOpenAd ad2 = (AppOpenAd) loadedAd;
                SplashAdLoad holder2 = (SplashAdLoad) target;
                ad2.setFullScreenContentCallback(holder2.contentCallback);
                ad2.show(holder2.splash);
                break;

            default:
                AppOpenAd ad3 = (AppOpenAd) loadedAd;
                Log.d("appOpen3", "onAdLoadedopen: ");
                ((AppControllerBaby) target).appOpenAd = ad3;
                break;
        }
    }
}
