/*
 * Turns binding events into client state. A connection stores the binder, sets state 2 and
 * product-details support, logs op 6 and reports an OK setup. A disconnect clears the binder and
 * sets state 0, so isReady turns false.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import callbacks.BillingCallback;

/** Connection to the store's billing service: bound makes the client ready. */
public final class BillingServiceConnection implements ServiceConnection {
    public final BillingConnector client;

    // The callback's onSetupFinished is static, so the instance itself is not kept.
    public BillingServiceConnection(BillingConnector client, BillingCallback callback) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d("BillingClient", "Billing service connected.");
        client.service = service;
        client.state = 2;
        client.productDetailsSupported = true;
        client.logSuccess(BillingResultBuilder.createSuccess(6));
        BillingCallback.onSetupFinished(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.e("BillingClient", "Billing service disconnected.");
        // A disconnect neither logs a record nor notifies the setup listener; other code sees it
        // only through isReady.
        client.service = null;
        client.state = 0;
    }
}
