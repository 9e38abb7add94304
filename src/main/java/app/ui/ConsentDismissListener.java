/*
 * Reacts to a consent form being closed, with phase choosing the step. Phase 0 follows the
 * automatic load-and-show step: it logs any error, loads the form again when one is available, and
 * starts ad loading once the consent info allows ads. Any other phase follows a form shown
 * explicitly by ConsentLoadListener and always reloads the form, which that listener shows again
 * only while the status still needs consent.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;

import compat.InsetsListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.kurti_designs.SplashActivity;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener{
    public final ConsentInformation consentInfo;
    public final Activity activity;
    public final int phase;
    public final SplashActivity splashActivity;


    public ConsentDismissListener(SplashActivity splashActivity, ConsentInformation consentInfo, Activity activity, int phase){
        this.phase = phase;
        this.splashActivity = splashActivity;
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (phase){
            case 0:
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
                }
                // Both checks run independently, so ads may start loading while a new form is also
                // being fetched.
                if (consentInfo.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(splashActivity, consentInfo, activity), new InsetsListener(17));
                }
                if (consentInfo.canRequestAds()) {
                    splashActivity.loadAds();
                }
                break;

            default:
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInfo.getConsentStatus());
                UserMessagingPlatform.loadConsentForm(activity, new ConsentLoadListener(splashActivity, consentInfo, activity), new InsetsListener(17));
                break;

        }
    }
}
