/*
 * A click handler for a snackbar action: it runs the wrapped action, then dismisses the snackbar
 * with event 1 if it is still the current one.
 */
package snackbar;

import android.view.View;

import manager.SnackbarManager;

/** Runs the action, then dismisses (event 1). */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener action;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    public void onClick(View v) {
        action.onClick(v);
        SnackbarManager m = SnackbarManager.getInstance();
        synchronized (m.lock) {
            // A stale snackbar that is no longer current leaves the manager untouched.
            if (m.isCurrent(snackbar)) {
                m.cancelRecord(m.currentRecord, 1);
            }
        }
    }
}
