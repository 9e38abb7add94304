/*
 * Billing setup listener for the main screen. onSetupFinished is static and only logs the response
 * code and message, for example "Setup finished: 0 " for OK.
 */
package callbacks;

import android.util.Log;

import billing.BillingStatus;

import com.rennerel.kurti_designs.MainActivity;

/** The billing setup listener of the main screen. */
public final class BillingCallback {
    public BillingCallback(MainActivity activity, int kind) {
    }

    public static void onSetupFinished(BillingStatus status) {
        Log.d("BillingClient", "Setup finished: " + status.responseCode + " " + status.debugMessage);
    }
}
