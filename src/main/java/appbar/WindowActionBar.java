/*
 * Wraps the window decor's ActionBar; tearing it down hides the bar.
 */
package appbar;

import android.app.ActionBar;

/** The action bar that a themed window decor brings. */
public final class WindowActionBar extends AppBar {
    public final ActionBar bar;

    public WindowActionBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void onDestroy() {
        bar.hide();
    }
}
