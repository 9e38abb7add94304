/*
 * Listens to a drawer's movement and drives the DrawerIndicator's progress: 0 when closed, 1 when
 * open, and the clamped slide offset in between. It also keeps the toolbar's original navigation
 * icon and the resource ids of the open and close descriptions.
 */
package appbar;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rennerel.kurti_designs.R;

import indicator.DrawerIndicator;

/** Ties a drawer to the toolbar's navigation button. */
public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public boolean indicatorEnabled = true;
    public boolean warnedNavigationHidden;
    public final DrawerToggleDelegate toggleDelegate;
    public final android.graphics.drawable.Drawable upIndicator;
    public final DrawerLayout drawerLayout;
    public final int openDescription = R.string.drawer_open;
    public final int closeDescription = R.string.drawer_close;
    public final DrawerIndicator arrow;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        toggleDelegate = new DrawerToggleDelegate(toolbar);
        upIndicator = toolbar.getNavigationIcon();
        arrow = new DrawerIndicator(activity);
    }

    public void setPosition(float position) {
        arrow.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Offsets outside 0..1 are clamped, so 1.2 gives 1 and -0.1 gives 0.
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }
}
