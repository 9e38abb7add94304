/*
 * Wraps content in a FrameLayout, adds it at the bottom of parent when the manager calls show, and
 * removes it on dismiss. dismiss then reports to SnackbarManager, whose onDismissed acts only if
 * this snackbar belongs to the current record, and which then shows the next one.
 */
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.rennerel.kurti_designs.R;

import manager.SnackbarManager;

/** A bar at the bottom of parent holding the content. */
public final class Snackbar implements SnackbarCallback {
    public static final int[] THEME_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup parent;
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallback managerCallback = this;
    public int duration;
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        this.parent = parent;
        view = new FrameLayout(context);
        // content gets a new parent here, so it must not already be attached to another view.
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss(int event) {
        // The view is removed before the manager is told, so the next snackbar is never added
        // while this one is still attached.
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(this);
    }
}
