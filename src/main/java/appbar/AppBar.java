/*
 * Common type for the decor bar and the toolbar bar, so ActionBarDelegate can hold either one.
 */
package appbar;

/** Base of an action bar; onDestroy() tears it down. */
public abstract class AppBar {
    public abstract void onDestroy();
}
