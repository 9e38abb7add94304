package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

/**
 * Stand-in for the store's billing service (com.android.vending). Only a test registers it (with
 * its own Robolectric calls); the app registers nothing of it. Call 1 gives details for the
 * product ids asked; every purchase (call 2) comes back unpaid (purchase state 2, pending).
 */
public class InAppBillingService extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Bundle in = data.readBundle();
        Bundle out = new Bundle();
        if (code == 1) {
            ArrayList<String> details = new ArrayList<>();
            for (String id : in.getStringArrayList("ITEM_ID_LIST")) {
                details.add("{\"productId\":\"" + id + "\",\"type\":\"inapp\"}");
            }
            out.putStringArrayList("DETAILS_LIST", details);
        } else {
            out.putInt("PURCHASE_STATE", 2);
        }
        reply.writeBundle(out);
        return true;
    }
}
