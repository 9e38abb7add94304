/*
 * Starts the ad SDK at most once, with the class lock serializing concurrent callers.
 */
package startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitializer {
    private static boolean started;

    /** Starts the ad SDK once per process. */
    public static synchronized void initialize(Context context) {
        if (!started) {
            started = true;
            // Using the application context avoids holding on to an activity.
            MobileAds.initialize(context.getApplicationContext());
        }
    }
}
