package callbacks;

import billing.BillingStatus;

import com.google.android.gms.internal.play_billing.o_2;
import com.rennerel.kurti_designs.MainActivity;

/** The billing setup listener of the main screen. */
public final class BillingCallback {
    public BillingCallback(MainActivity activity, int kind) {
    }

    public static void onSetupFinished(BillingStatus status) {
        o_2.d("BillingClient", "Setup finished: " + status.responseCode + " " + status.debugMessage);
    }
}
