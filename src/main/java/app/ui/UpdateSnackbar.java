package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.rennerel.kurti_designs.MainActivity;

import install.InstallState;

import manager.SnackbarManager;

import snackbar.Snackbar;
import snackbar.SnackbarActionListener;
import snackbar.SnackbarCallback;
import snackbar.SnackbarRecord;

/**
 * Shows an indefinite "Install" snackbar once an update is ready. Parent lookup, layout choice,
 * duration rules and queueing are all done inline.
 */
public final class UpdateSnackbar {
    public final MainActivity activity;

    public UpdateSnackbar(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only state 11 acts; any other state leaves the screen unchanged.
     */
    public final void showInstallReadySnackbar(InstallState state) {

        // 11: the update has been downloaded and is ready to install
        if (state.installStatus == 11) {
            // The walk starts at the content view, so it normally ends on the first pass: that
            // view is either a CoordinatorLayout or the content FrameLayout.
            View view = activity.findViewById(android.R.id.content);

                ViewGroup viewGroup = null;
                int[] themeAttributeIds = Snackbar.THEME_ATTRS;

                do {
                    if (view instanceof CoordinatorLayout) {
                        // We've found a CoordinatorLayout, use it
                        viewGroup = (ViewGroup) view;
                        break;
                    } else if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            // If we've hit the decor content view, then we didn't find a
                            // CoL in the hierarchy, so use it.
                            viewGroup = (ViewGroup) view;
                            break;
                        } else {
                            // It's not the content view but we'll use it as our
                            // fallback
                            viewGroup = (ViewGroup) view;
                        }
                    }

                    if (view != null) {
                        // Else, we will loop and crawl up the view hierarchy and try to
                        // find a parent
                        final ViewParent parent = view.getParent();
                        // The top parent is not a View, which ends the walk.
                        view = parent instanceof View ? (View) parent : null;
                    }
                } while (view != null);
                // No CoordinatorLayout or suitable content view was found
                if (viewGroup == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }

            Context context1 = viewGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context1);
                // Both attributes must resolve to pick the first layout. getResourceId returns the
                // -1 default when one is missing. The array is recycled once both are read.
                TypedArray a = context1.obtainStyledAttributes(themeAttributeIds);
                int snackbarStyleResId = a.getResourceId(0, -1);
                int maxInlineActionWidth = a.getResourceId(1, -1);
                a.recycle();
                int layoutId = (snackbarStyleResId != -1 && maxInlineActionWidth != -1) ? 2131558534 : 2131558458;

                SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(layoutId, viewGroup, false);
                Snackbar snackbar = new Snackbar(context1, viewGroup, content, content);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("App is Ready");

                // Indefinite duration
                snackbar.duration = -2;

            MainClickListener listener = new MainClickListener(activity, 9);

                Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                // The label is a non-empty literal, so only this first branch runs.
                if (!TextUtils.isEmpty("Install")) {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("Install");
                    // The action click reaches MainClickListener with action 9, which completes
                    // the update.
                    actionView.setOnClickListener(new SnackbarActionListener(snackbar, listener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.hasAction = false;
                }
            SnackbarManager manager = SnackbarManager.getInstance();

                int snackbarDuration = snackbar.duration;
                int finalDuration;
                // Duration -2 stays indefinite. On API 29+ the accessibility timeout is requested
                // with icon and text flags (1|2), plus controls (4) when there is an action. Older
                // devices fall back to indefinite when there is an action and touch exploration is
                // on.
                if (snackbarDuration == -2) {
                    finalDuration = snackbarDuration;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    finalDuration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(snackbarDuration,
                            (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                    | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                } else if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                    finalDuration = -2;
                } else {
                    finalDuration = snackbarDuration;
                }

            SnackbarCallback contentWrapper = snackbar.managerCallback;
                // All record changes happen under the manager's lock, so current and next records
                // stay consistent.
                synchronized (manager.lock) {
                    if (manager.isCurrent(contentWrapper)) {
                        // If the new Snackbar is the current one, just update the
                        // duration

                        SnackbarRecord current = manager.currentRecord;
                        current.duration = finalDuration;

                        // Remove the pending timeout and schedule it again with the
                        // new duration.
                        manager.handler.removeCallbacksAndMessages(current);
                        // This returns early because the snackbar is already showing; only its
                        // timeout is rescheduled.
                        manager.scheduleTimeout(manager.currentRecord);
                        return;
                    } else if (manager.nextRecord != null && contentWrapper != null
                            && manager.nextRecord.callback.get() == contentWrapper) {
                        // Otherwise, if the new snackbar is the next snackbar in the
                        // queue, update its duration

                        manager.nextRecord.duration = finalDuration;
                    } else {
                        // Otherwise, create a new record for the new Snackbar

                        manager.nextRecord = new SnackbarRecord(finalDuration, contentWrapper);
                    }

                    // If there's a current snackbar, attempt to cancel it now. If the
                    // cancel succeeds, the new snackbar is shown once the current one
                    // is dismissed. Otherwise, cleanup the current snackbar and show
                    // the next one.

                    SnackbarRecord current = manager.currentRecord;
                    // If nothing is showing, or the cancel does not succeed, the next record is
                    // promoted right away.
                    if (current == null || !manager.cancelRecord(current, 4)) {
                        // Clear the current record
                        manager.currentRecord = null;
                        // Start the next snackbar
                        manager.showNextRecord();
                    }
                }
            }


    }
}
