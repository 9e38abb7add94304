/*
 * Base activity that lazily makes one ActionBarDelegate per activity and lets screens lay out
 * behind the system bars.
 */
package base;

import android.app.Activity;

import appbar.ActionBarDelegate;

/** Base of every screen: the action bar delegate and the edge-to-edge window. */
public class BaseActivity extends Activity {
    private ActionBarDelegate delegate;

    public ActionBarDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActionBarDelegate(this);
        }
        return delegate;
    }

    /** Lays the window edge to edge; the insets listeners then pad the content. */
    public static void prepareWindow(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
