/*
 * Turns the requested products into an ID list, sends it in a bundle through the billing client,
 * and reads back a response code and a details list. The listener is called on the client's
 * callback handler, not on the thread that runs call.
 */
package worker;

import android.os.Bundle;

import app.ui.NavigationListener;

import billing.BillingClient;
import billing.BillingResult;
import billing.Product;

import query.ProductDetailsParams;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Asks the bound billing service for the products' details; the listener gets them on the callback handler. */
public final class QueryTask implements Callable {
    public final BillingClient client;
    public final ProductDetailsParams params;
    public final NavigationListener listener;

    public QueryTask(BillingClient client, ProductDetailsParams params, NavigationListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        for (Object product : params.products) {
            // Every element must be a Product, or the cast throws ClassCastException.
            ids.add(((Product) product).productId);
        }
        Bundle in = new Bundle();
        in.putStringArrayList("ITEM_ID_LIST", ids);
        Bundle out = client.call(1, in);
        // getInt gives 0 when the response has no code, and a missing details list is passed on as
        // null.
        BillingResult result = new BillingResult(out.getInt("RESPONSE_CODE"), "");
        ArrayList<String> details = out.getStringArrayList("DETAILS_LIST");
        client.callbackHandler().post(() -> listener.onProductDetailsResponse(result, details));
        return null;
    }
}
