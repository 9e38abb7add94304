/*
 * Attaches an insets listener and asks for insets to be dispatched again, so the listener runs
 * without waiting for a later change.
 */
package compat;

import android.view.View;

public final class InsetsHelper {
    public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
