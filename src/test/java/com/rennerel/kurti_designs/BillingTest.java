/*
 * Robolectric tests of the main screen's billing client, with and without a store billing service
 * present. Before building MainActivity, start can register a fake InAppBillingService under the
 * store package with the bind intent filter and route bindService to it. settle waits for the
 * client's executor and then drains the main looper, so posted answers arrive before the asserts.
 * The tests check the connection state and records, and the toast shown for a purchase attempt in
 * each setup.
 */
package com.rennerel.kurti_designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;

import app.ui.MainClickListener;

import billing.BillingConnector;
import billing.BillingResponses;

import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private MainActivity start(boolean store) {
        Application app = RuntimeEnvironment.getApplication();
        if (store) {
            // The package manager must know the service and its intent filter for the bind intent
            // to resolve. setComponentNameAndServiceForBindService supplies the binder that the
            // connection receives.
            ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
            ShadowPackageManager pm = shadowOf(app.getPackageManager());
            pm.addServiceIfNotPresent(name);
            pm.addIntentFilterForService(name, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
            shadowOf(app).setComponentNameAndServiceForBindService(name, new InAppBillingService());
        }
        // setup drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // The query runs on the client's executor; its answer is posted to the main looper.
    private void settle(MainActivity activity) throws Exception {
        // get blocks until the no-op has finished on the executor.
        activity.billingClient.executor.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectWithoutStoreIsUnavailable() {
        BillingConnector client = start(false).billingClient;
        // Without the service, the client stays in state 0 and records the failed connection.
        assertEquals(0, client.state);
        assertTrue(client.records.contains("op 6: reason 41, code 3"));
    }

    @Test
    public void connectWithStoreIsReady() {
        BillingConnector client = start(true).billingClient;
        assertTrue(client.isReady());
        assertTrue(client.records.contains("op 6: OK"));
    }

    @Test
    public void buyNotReadyTellsUser() throws Exception {
        MainActivity activity = start(false);
        // The click passes a null view, and the test expects NOT_READY's debug message as the
        // toast.
        new MainClickListener(activity, 0).onClick(null);
        settle(activity);
        assertEquals(BillingResponses.NOT_READY.debugMessage, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyFromPromoComesBackUnpaid() throws Exception {
        MainActivity activity = start(true);
        activity.showPromoDialog();
        // The expected toast shows the purchase coming back unpaid from the fake service.
        ShadowDialog.getLatestDialog().findViewById(R.id.buy).performClick();
        settle(activity);
        assertEquals("Purchase not completed: not paid", ShadowToast.getTextOfLatestToast());
    }
}
