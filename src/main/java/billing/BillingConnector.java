/*
 * The app's billing client. It keeps the application context and the NavigationListener that hears
 * purchase outcomes, and the service connection marks it ready. launchPurchase sends the product
 * details in call 2 and passes the response code and purchase state to the listener.
 */
package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.ui.NavigationListener;

import setup.BillingSetup;

/** The app's billing client: connection state and the purchase flow. */
public final class BillingConnector extends BillingClient {
    public final Context context;
    public final NavigationListener purchasesListener;
    public final String libraryVersion = "7.0.0";
    public BillingServiceConnection serviceConnection;

    public BillingConnector(BillingSetup setup, Context context, NavigationListener purchasesListener) {
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    public void logSuccess(String record) {
        log(record);
    }

    public void logFailure(String record) {
        log(record);
    }

    /** Buys the product (its details from the store); the outcome goes to the purchases listener. */
    public void launchPurchase(String productDetails) {
        Bundle in = new Bundle();
        in.putString("PRODUCT", productDetails);
        try {
            Bundle out = call(2, in);
            // Missing keys read as 0, so an empty reply counts as OK with state 0, which the
            // listener reports as not paid.
            purchasesListener.onPurchasesUpdated(new BillingResult(out.getInt("RESPONSE_CODE"), ""), out.getInt("PURCHASE_STATE"));
        } catch (RemoteException e) {
            // A failed transaction is reported as NOT_READY with state 0, so the user sees that
            // result's debug message.
            purchasesListener.onPurchasesUpdated(BillingResponses.NOT_READY, 0);
        }
    }
}
