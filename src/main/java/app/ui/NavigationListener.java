/*
 * Routes drawer menu picks to the main screen's click handlers, and turns billing answers into a
 * purchase or a toast. Category items map to MainClickListener kinds 5 to 8, rate maps to kind 3,
 * and saved designs to LottieClickListener; every pick closes the drawer. A details answer that
 * has items starts the purchase of the first one.
 */
package app.ui;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import billing.BillingResult;

import clicks.LottieClickListener;

import com.google.android.material.navigation.NavigationView;
import com.rennerel.kurti_designs.MainActivity;
import com.rennerel.kurti_designs.R;

import java.util.List;

/** The drawer's item listener and the billing listener (product details, purchases). */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // onClick gets a null view here, so the handlers called must not read their View argument.
        if (id == R.id.nav_causal) {
            new MainClickListener(activity, 5).onClick(null);
        } else if (id == R.id.nav_office) {
            new MainClickListener(activity, 6).onClick(null);
        } else if (id == R.id.nav_party) {
            new MainClickListener(activity, 7).onClick(null);
        } else if (id == R.id.nav_kaftan) {
            new MainClickListener(activity, 8).onClick(null);
        } else if (id == R.id.nav_rate) {
            new MainClickListener(activity, 3).onClick(null);
        } else if (id == R.id.nav_saved) {
            new LottieClickListener(activity, 5).onClick(null);
        }
        ((DrawerLayout) activity.binding.drawerLayout).closeDrawers();
        // Returning true marks the item as handled, so the NavigationView shows it as selected.
        return true;
    }

    /** With details the product is bought; otherwise the user is told the result. */
    public void onProductDetailsResponse(BillingResult result, List details) {
        if (details != null && !details.isEmpty()) {
            activity.billingClient.launchPurchase((String) details.get(0));
        } else {
            Toast.makeText(activity, result.debugMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /** Purchase state 1 is purchased, 2 pending (not paid). */
    public void onPurchasesUpdated(BillingResult result, int purchaseState) {
        // A nonzero response code shows the billing debug message. On code 0, state 1 thanks the
        // user and any other state, such as 2 or 0, reports not paid.
        String text = result.responseCode != 0 ? result.debugMessage
                : purchaseState == 1 ? "Thank you for your purchase" : "Purchase not completed: not paid";
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
