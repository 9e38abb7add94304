/*
 * Puts a drawer toggle's indicator on a toolbar as its navigation icon, together with a content
 * description resource. It also reports whether any navigation icon is currently set.
 */
package appbar;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

/** Shows a drawer toggle's indicator as the toolbar's navigation icon. */
public final class DrawerToggleDelegate {
    public final Toolbar toolbar;

    public DrawerToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return toolbar.getNavigationIcon() != null;
    }

    public void setUpIndicator(Drawable indicator, int descriptionRes) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(descriptionRes);
    }
}
