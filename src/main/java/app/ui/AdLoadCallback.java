package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import adloading.FullScreenAdLoadCallback;

import adsdk.AdController;
import adsdk.ContentCallback;
import adsdk.LoadError;

import com.google.android.gms.internal.ads.d6;
import com.google.android.gms.internal.ads.fn;
import com.rennerel.kurti_designs.AdsCondition.AppControllerBaby;
import com.rennerel.kurti_designs.SplashActivity;

/**
 * kind 0 and 1 handle splash ads with a retry chain. Any other kind stores an app-open ad on
 * AppControllerBaby.
 */
public final class AdLoadCallback extends FullScreenAdLoadCallback {

    public final Object target;
    public final int kind;

    public AdLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreLoadError(LoadError loadAdError) {}

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {


        switch (kind) {
            case 0:
                Log.e("SplashApopen_1", "Normal - " + loadAdError.toString());
                // For kind 0, target must be an AdLoadCallback whose target is an fn holding the
                // splash activity. On failure, a toast is shown and the main activity opens.
                Toast.makeText((SplashActivity) ((fn) ((AdLoadCallback) target).target).f, "Failed to load Ads", Toast.LENGTH_SHORT).show();
                SplashActivity splash = (SplashActivity) ((fn) ((AdLoadCallback) target).target).f;
                int DEFAULT_VALUE = SplashActivity.DEFAULT_VALUE;
                splash.openMainActivity();
                break;
            case 1:
                Log.e("SplashApopen_1", "Medium - " + loadAdError.message);
                Context splashContext = (SplashActivity) ((fn) target).f;
                // Kind 1 retries once with a second ad unit id. The retry uses kind 0 pointing
                // back at this, so a second failure opens the main activity instead of retrying
                // again.
                d6.a(splashContext, splashContext.getString(2131951892), (AdController) ((fn) target).d, new AdLoadCallback(this, 0));
                break;

        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        switch (kind) {

            case 0:
                d6 ad = (d6) loadedAd;

                fn holder = (fn) ((AdLoadCallback) target).target;
                // The content callback is attached before the ad is given the splash activity. The
                // kind 1 branch does the same.
                ad.b.b = (ContentCallback) holder.e;
                ad.c((SplashActivity) holder.f);
                break;

            case 1:
                d6 ad2 = (d6) loadedAd;
                fn holder2 = (fn) target;
                ad2.b.b = (ContentCallback) holder2.e;
                ad2.c((SplashActivity) holder2.f);
                break;

            default:
                d6 ad3 = (d6) loadedAd;
                Log.d("appOpen3", "onAdLoadedopen: ");
                ((AppControllerBaby) target).appOpenAd = ad3;
                break;
        }
    }
}
