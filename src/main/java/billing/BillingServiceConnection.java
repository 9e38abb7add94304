package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import callbacks.BillingCallback;

import com.google.android.gms.internal.play_billing.o_2;

/** Connection to the store's billing service: bound makes the client ready. */
public final class BillingServiceConnection implements ServiceConnection {
    public final BillingConnector client;

    // The callback's onSetupFinished is static, so the instance itself is not kept.
    public BillingServiceConnection(BillingConnector client, BillingCallback callback) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        o_2.d("BillingClient", "Billing service connected.");
        client.service = service;
        client.state = 2;
        client.productDetailsSupported = true;
        client.logSuccess(BillingResultBuilder.createSuccess(6));
        BillingCallback.onSetupFinished(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        o_2.e("BillingClient", "Billing service disconnected.");
        client.service = null;
        client.state = 0;
    }
}
