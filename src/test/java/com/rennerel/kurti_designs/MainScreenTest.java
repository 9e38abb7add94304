/*
 * Drives MainActivity under Robolectric and checks how its screens are wired: the toolbar and
 * drawer, the tiles that start other activities, the exit dialog reached by back, and a promo
 * dialog on a timer. JUnit makes a new instance for each test method, so every test gets a freshly
 * set-up activity from the field initialiser. Started activities are read through SplashTest's
 * shared helpers. Drawer state is read from the stub DrawerLayout, where "open" means the nav view
 * is visible.
 */
package com.rennerel.kurti_designs;

import static com.rennerel.kurti_designs.SplashTest.clickText;
import static com.rennerel.kurti_designs.SplashTest.idle;
import static com.rennerel.kurti_designs.SplashTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * setup() takes the activity through create, start, resume and visible before any test method
     * runs.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private View drawer() {
        return main.findViewById(R.id.nav_view);
    }

    @Test
    public void pinnedIdsResolveByNumber() {
        // Each assertion fails as soon as its name is given a different number.
        assertEquals("com.rennerel.kurti_designs:id/ad_container", main.getResources().getResourceName(0x7f0a0002));
        assertEquals("com.rennerel.kurti_designs:layout/activity_main", main.getResources().getResourceName(0x7f0d001e));
    }

    @Test
    public void toolbarShowsTitleAndOpensDrawer() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(main.getTitle(), toolbar.getTitle());
        assertTrue(toolbar.isShown());
        assertFalse(DrawerLayout.isDrawerOpen(drawer()));
        // Keeps the last ImageButton among the toolbar's children and treats it as the navigation
        // button. Clicking it must then switch the drawer to visible.
        View navButton = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                navButton = toolbar.getChildAt(i);
            }
        }
        navButton.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer()));
    }

    @Test
    public void drawerItemOpensScreenAndCloses() {
        ((DrawerLayout) main.binding.drawerLayout).openDrawer();
        clickText(drawer(), "Party Wear");
        assertEquals(PartyWear.class.getName(), nextStarted(main));
        assertFalse(DrawerLayout.isDrawerOpen(drawer()));
    }

    @Test
    public void iconsAndAnimationOpenTheirScreens() {
        // These are parallel arrays: views[i] must start screens[i]. For example, icon3 at index 2
        // starts OfficeWear. nextStarted pops each intent from Robolectric's queue, so every click
        // is checked against its own start and not an earlier one.
        int[] views = {R.id.icon1, R.id.icon2, R.id.icon3, R.id.icon4, R.id.lottie};
        Class<?>[] screens = {CausalWear.class, KaftanStyle.class, OfficeWear.class, PartyWear.class, SavedFile.class};
        for (int i = 0; i < views.length; i++) {
            main.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main));
        }
    }

    @Test
    public void backShowsExitDialog() {
        // Back shows exitDialog instead of leaving, and each of its buttons is then exercised in
        // turn.
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        main.exitDialog.findViewById(R.id.no).performClick();
        assertFalse(main.exitDialog.isShowing());

        main.onBackPressed();
        main.exitDialog.findViewById(R.id.rate).performClick();
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
        // The queue is empty after one pop, so rate started exactly one intent.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // With no store app, the web page opens instead.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")), new ResolveInfo());
        main.exitDialog.findViewById(R.id.rate).performClick();
        assertEquals("https", shadowOf(main).getNextStartedActivity().getData().getScheme());
        // isFinishing reports that yes called finish().
        main.exitDialog.findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void promoDialogAfterThirtySeconds() {
        // The paused main looper's clock moves only when told to. After 29 s nothing may be
        // showing; one more second reaches 30 s and must bring up the promo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        // The latest dialog may be null or an earlier, hidden one, so the check is on a dialog
        // that is actually showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.findViewById(R.id.buy).isShown());
        promo.findViewById(R.id.close).performClick();
        assertFalse(promo.isShowing());
    }
}
