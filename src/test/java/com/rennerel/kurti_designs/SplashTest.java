/*
 * Covers the launch flow and ad behaviour: SplashActivity's consent form, its full-screen ad and
 * hand-off to MainActivity, the offline case, banner placement, and the app-open ad shown when the
 * app returns. The static helpers idle the main looper, click a view by its text, pop the next
 * started activity and cut the network. MainScreenTest reuses the first three.
 */
package com.rennerel.kurti_designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.rennerel.kurti_designs.AdsCondition.AppControllerBaby;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Runs every task already due on the paused main looper without moving its clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The match is a case-insensitive substring match on text, so "Close" also matches longer
        // labels that contain it. With no match, get(0) throws and the test fails.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Idling after the click lets posted work, such as a dismissal or an activity start, take
        // effect before the caller checks.
        idle();
    }

    static String nextStarted(Activity activity) {
        // Pops the intent from Robolectric's queue, so the next call sees the following start. It
        // throws NullPointerException when nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is what MobileAds.canServe treats as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void firstRunAsksConsentThenShowsAdThenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // On a first run the latest dialog is the consent AlertDialog, and its positive button
        // accepts it.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // The ad is told apart from the form only by not being an AlertDialog.
        assertFalse(ad instanceof AlertDialog);
        clickText(ad.getWindow().getDecorView(), "Close");
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());

        // The choice is kept: a later run goes straight to the ad.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void offlineRetriesSecondUnitThenOpensMain() {
        goOffline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The toast text is compared exactly, so rewording the message breaks this test.
        assertEquals("Failed to load Ads", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannersOnlineOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Online, the banner slot holds an AdView as its first child, and the exit dialog gets its
        // own AdView in dialog_ad.
        assertTrue(((FrameLayout) main.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);
        main.onBackPressed();
        assertTrue(((FrameLayout) main.exitDialog.findViewById(R.id.dialog_ad)).getChildAt(0) instanceof AdView);

        goOffline();
        // A fresh activity is needed to see the offline case, and its banner container must have
        // no children.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void appOpenAdOnReturnUnlessPaused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The application object is AppControllerBaby, which must hold a preloaded app-open ad
        // once the looper has idled.
        AppControllerBaby app = (AppControllerBaby) RuntimeEnvironment.getApplication();
        assertTrue(app.appOpenAd != null);

        // adsPaused is a static field, so it is not tied to this activity. The first return after
        // it is set must show no dialog.
        AppControllerBaby.adsPaused = true;
        controller.pause().stop().restart().resume();
        assertNull(ShadowDialog.getLatestDialog());

        // The second return shows the ad again, so the flag is expected to hold back one return
        // only. Showing the ad takes appOpenAd and leaves it null; closing must leave a new one in
        // place.
        controller.pause().stop().restart().resume();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(app.appOpenAd);
        clickText(ad.getWindow().getDecorView(), "Close");
        assertFalse(ad.isShowing());
        assertTrue(app.appOpenAd != null);
    }
}
