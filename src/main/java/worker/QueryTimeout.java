/*
 * A runnable with one behavior, for kind 21: it logs a timeout result through the client and
 * reports SERVICE_TIMEOUT with an empty details list to the listener. Any other kind does nothing.
 */
package worker;

import app.ui.NavigationListener;

import billing.BillingClient;
import billing.BillingResponses;
import billing.BillingResultBuilder;

import java.util.ArrayList;

/** Billing runnable; kind 21 is the details query's timeout. */
public final class QueryTimeout implements Runnable {
    public final BillingClient client;
    public final int kind;
    public final NavigationListener listener;

    public QueryTimeout(BillingClient client, int kind, NavigationListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (kind == 21) {
            client.log(BillingResultBuilder.create(24, 7, BillingResponses.SERVICE_TIMEOUT));
            listener.onProductDetailsResponse(BillingResponses.SERVICE_TIMEOUT, new ArrayList());
        }
    }
}
