/*
 * Serves two unrelated callbacks: it replaces a view's padding with the system-bar insets, and it
 * logs failures to load the consent form.
 */
package compat;

import android.graphics.Insets;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Kinds 10 and 11 pad a view by the system bars; kind 17 logs a consent form load failure. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public InsetsListener(int kind) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // Padding the view had before is overwritten, not added to. The same insets are returned,
        // so child views still receive them.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        Log.w("TAGSplashConsent", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
