/*
 * Makes a toolbar act as the action bar. It shows the title, fills its menu through the activity's
 * options-panel callbacks, and sends item clicks through the delegate's shared WindowCallback.
 */
package appbar;

import android.view.Menu;
import android.view.Window;
import android.widget.Toolbar;

/** A toolbar used as the action bar: it shows the title and serves the options menu. */
public final class ToolbarAppBar extends AppBar {
    public final Toolbar toolbar;
    public final ActionBarDelegate.WindowCallback callback;
    /** Consulted by the window callback while this toolbar is the bar. */
    public final Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarAppBar(Toolbar toolbar, CharSequence title, ActionBarDelegate.WindowCallback callback) {
        this.toolbar = toolbar;
        this.callback = callback;
        toolbar.setTitle(title);
        menuCallback = item -> callback.wrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        // The click listener is the shared WindowCallback, not menuCallback. Clicks reach the
        // window only once menuCallback is set as that callback's actionBarCallback.
        toolbar.setOnMenuItemClickListener(callback);
    }

    /** Fills the toolbar's menu from the activity's options menu. */
    public void populateMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        // The menu is cleared first so that repeated calls don't duplicate items. Prepare runs
        // only when create reports that the panel should show.
        if (callback.wrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            callback.wrapped.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }

    @Override
    public void onDestroy() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
