/*
 * Holds an activity's action bar, which is either the bar the window decor provides or a
 * ToolbarAppBar, along with the title and the WindowCallback that forwards toolbar menu clicks.
 * ensureSubDecor creates the decor bar lazily and only once. invalidateOptionsMenu then either
 * refills a toolbar's menu directly or lets the activity rebuild its own.
 */
package appbar;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Toolbar;

/** Keeps an activity's action bar: the window decor's bar or a toolbar. */
public final class ActionBarDelegate {
    public final Object host;
    public AppBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final WindowCallback windowCallback;
    private boolean subDecorInstalled;

    public ActionBarDelegate(Activity host) {
        this.host = host;
        title = host.getTitle();
        windowCallback = new WindowCallback(host.getWindow().getCallback());
    }

    /** Creates the window decor's bar once, when the window has one. */
    public void ensureSubDecor() {
        // The flag is set before the feature check, so a window without an action bar is checked
        // only once and actionBar stays null.
        if (!subDecorInstalled) {
            subDecorInstalled = true;
            Activity activity = (Activity) host;
            if (activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR) && activity.getActionBar() != null) {
                actionBar = new WindowActionBar(activity.getActionBar());
            }
        }
    }

    public void invalidateOptionsMenu() {
        if (actionBar instanceof ToolbarAppBar) {
            ((ToolbarAppBar) actionBar).populateMenu();
        } else {
            ((Activity) host).invalidateOptionsMenu();
        }
    }

    /** Wraps the window callback; menu clicks go to the current bar's callback. */
    public static final class WindowCallback implements Toolbar.OnMenuItemClickListener {
        public final Window.Callback wrapped;
        public Toolbar.OnMenuItemClickListener actionBarCallback;

        public WindowCallback(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns false while no bar callback is set, so the click goes unhandled and nothing
            // throws.
            return actionBarCallback != null && actionBarCallback.onMenuItemClick(item);
        }
    }
}
