/*
 * A launch screen that shows the app name as centered text and then asks the consent platform for
 * an update before ads load. The success path goes to ConsentLoadListener with this activity and
 * the consent info, and the error path calls loadAds directly. loadAds loads an app-open ad
 * through AdLoadCallback. However that ad ends, whether dismissed or failed to show, control
 * passes to openMainActivity.
 */
package com.rennerel.kurti_designs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import query.ParamsBuilder;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import adloading.SplashAdLoad;
import adsdk.AdController;
import adsdk.ContentCallback;
import adsdk.LoadError;
import app.ui.AdLoadCallback;
import app.ui.ConsentLoadListener;
import base.BaseActivity;

/** Launcher: asks for consent, shows an app-open ad, then opens the main screen. */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        // The size is in scaled pixels, the default unit of setTextSize.
        name.setTextSize(28);
        name.setGravity(Gravity.CENTER);
        setContentView(name);
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(this);
        // Without consent information the ads are still tried; they fail offline.
        info.requestConsentInfoUpdate(this, new ConsentLoadListener(this, this, info), error -> loadAds());
    }

    public void loadAds() {
        // The holder bundles the request, the content callback and this activity, so
        // AdLoadCallback kind 1 receives all three in one object.
        SplashAdLoad holder = new SplashAdLoad();
        holder.request = new AdController(new ParamsBuilder(4));
        // Both endings open the main screen, so a failed ad never leaves the user stuck on the
        // splash.
        holder.contentCallback = new ContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openMainActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(LoadError error) {
                openMainActivity();
            }
        };
        holder.splash = this;
        AppOpenAd.load(this, getString(R.string.app_open_unit_1), holder.request, new AdLoadCallback(holder, 1));
    }

    public void openMainActivity() {
        // finish takes the splash off the back stack, so pressing back from the main screen does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
