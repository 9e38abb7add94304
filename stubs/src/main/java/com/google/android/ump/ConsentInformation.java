package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the UMP consent SDK's consent information: the status is kept on the device
 * (0 unknown, 2 required, 3 obtained); ads may be requested once a choice is recorded.
 */
public final class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return prefs.getInt("status", 0);
    }

    void setConsentStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    /** Needs the network; a device without a recorded choice then requires consent. */
    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener success,
            OnConsentInfoUpdateFailureListener failure) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        // No device is ever marked not required (1), which the real SDK does where consent is not
        // needed.
        if (online && getConsentStatus() == 0) {
            setConsentStatus(2);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                success.onConsentInfoUpdateSuccess();
            } else {
                failure.onConsentInfoUpdateFailure(new FormError(2, "No internet connection"));
            }
        });
    }

    public boolean isConsentFormAvailable() {
        // Fixed true here; the real SDK reports whether a form is set up.
        return true;
    }

    public boolean canRequestAds() {
        // The real SDK also allows ads at status 1 (not required).
        return getConsentStatus() == 3;
    }
}
