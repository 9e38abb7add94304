/*
 * Drives the consent flow. A successful consent info update triggers the platform's load-and-show
 * step with a phase 0 dismiss listener, and a loaded form is shown with a phase 1 listener only
 * while the consent status is 2.
 */
package app.ui;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.kurti_designs.SplashActivity;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener{
    public final ConsentInformation consentInfo;

    public final Activity activity;

    public final SplashActivity splashActivity;

    /**
     * The two constructors differ only in parameter order and are picked by argument types; both
     * set the same three fields.
     */
    public ConsentLoadListener(SplashActivity splashActivity, Activity activity, ConsentInformation consentInfo){
        this.splashActivity = splashActivity;
        this.activity = activity;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(splashActivity, consentInfo, activity, 0));
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Status 2: consent is still required
        if (consentInfo.getConsentStatus() == 2) {
            // Phase 1 makes the dismiss listener reload the form, so it keeps reappearing until
            // the status changes.
            consentForm.show(activity, new ConsentDismissListener(splashActivity, consentInfo, activity, 1));
        }
    }

    public ConsentLoadListener(SplashActivity splashActivity, ConsentInformation consentInfo, Activity activity){
        this.splashActivity = splashActivity;
        this.consentInfo = consentInfo;
        this.activity = activity;
    }
}
