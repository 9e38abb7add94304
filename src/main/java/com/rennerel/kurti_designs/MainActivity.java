/*
 * Sets up the app's main drawer screen. onCreate inflates the layout and checks that every
 * required child view exists, stopping at the first missing one. When all are found it builds the
 * binding and hands off to onBindingReady. That method loads the ad banners, installs the toolbar
 * as the action bar, wires the drawer toggle, builds the exit dialog, sets the click listeners and
 * starts billing setup through connectBillingIfOnline. Later callbacks read the fields filled
 * there: onBackPressed shows the stored exit dialog, and onStop unregisters stopListener from the
 * update manager.
 */
package com.rennerel.kurti_designs;

import bindings.MainBinding;

import views.ViewFinder;

import compat.InsetsHelper;
import compat.InsetsListener;

import setup.BillingSetup;

import query.ParamsBuilder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import startup.AdsInitializer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.rennerel.kurti_designs.AdsCondition.AppControllerBaby;

import ads.AdController;
import ads.AdPlacement;

import appupdate.AppUpdateManager;

import appbar.ActionBarDelegate;
import appbar.AppBar;
import appbar.ToolbarAppBar;
import appbar.WindowActionBar;
import appbar.DrawerToggleDelegate;
import appbar.DrawerToggle;

import indicator.DrawerIndicator;

import java.util.List;

import billing.BillingConnector;
import billing.BillingStatus;
import billing.BillingServiceConnection;
import billing.BillingResultBuilder;
import billing.BillingResponses;

import callbacks.BillingCallback;

import app.ui.DelayedRunnable;
import app.ui.DialogCloseListener;
import app.ui.MainClickListener;
import app.ui.NavigationListener;
import app.ui.UpdateSnackbar;

import base.BaseActivity;

import clicks.LottieClickListener;

/**
 * onCreate fills the binding, ad controller, billing connector and exit dialog. The lifecycle
 * callbacks read them afterwards, so onBackPressed assumes onCreate completed.
 */
public class MainActivity extends BaseActivity {

    /**
     * Shared by the screen banner and the exit-dialog banner, and created in onBindingReady before
     * either banner is requested.
     */
    public AdController adController;
    /**
     * Assigned in onBindingReady just before connectBillingIfOnline, which reads it without a null
     * check.
     */
    public BillingConnector billingClient;
    /**
     * Read by onStop to unregister stopListener; onStop does nothing with it while it is null.
     */
    public AppUpdateManager updateManager;
    /**
     * Built once in onBindingReady and shown again on each back press rather than rebuilt.
     */
    public AlertDialog exitDialog;
    /**
     * Assigned only after every required child view was found, so it stays null if onCreate
     * throws.
     */
    public MainBinding binding;

    /**
     * Looks up each required child view in a fixed order, and the nesting makes the first missing
     * view end the search. On success it stores the binding, sets the drawer layout as content and
     * continues in onBindingReady. Otherwise control falls through to the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdsInitializer.initialize(this);
        // Inflated with no parent and not attached; the root itself becomes the content view once
        // all checks pass.
        View rootView = getLayoutInflater().inflate(2131558430, null, false);
        // Starts at the first id looked up, so a null frame view is reported even though no else
        // branch assigns it. Each later failed check overwrites it with the id it was looking for.
        int missingId = 2131361794;
        FrameLayout frameView = (FrameLayout) ViewFinder.findChildViewById(2131361794, rootView);
        if (frameView != null) {
            // The root is cast only after the first lookup succeeds; a root of another type would
            // throw ClassCastException here.
            DrawerLayout drawerView = (DrawerLayout) rootView;
            NavigationView navView = (NavigationView) ViewFinder.findChildViewById(2131361811, rootView);
            if (navView != null) {
                Toolbar toolbarView = (Toolbar) ViewFinder.findChildViewById(2131361827, rootView);
                if (toolbarView != null) {
                    // Several ids are only checked for presence and not kept in the binding, but a
                    // missing one still aborts creation.
                    if (ViewFinder.findChildViewById(2131361979, rootView) != null) {
                        if (ViewFinder.findChildViewById(2131362009, rootView) != null) {
                            ImageView icon1View = (ImageView) ViewFinder.findChildViewById(2131362011, rootView);
                            if (icon1View != null) {
                                if (ViewFinder.findChildViewById(2131362033, rootView) != null) {
                                    ImageView icon2View = (ImageView) ViewFinder.findChildViewById(2131362174, rootView);
                                    if (icon2View != null) {
                                        ImageView icon3View = (ImageView) ViewFinder.findChildViewById(2131362285, rootView);
                                        if (icon3View != null) {
                                            ImageView icon4View = (ImageView) ViewFinder.findChildViewById(2131362315, rootView);
                                            if (icon4View != null) {
                                                LottieAnimationView lottie = (LottieAnimationView) ViewFinder.findChildViewById(2131362324, rootView);
                                                if (lottie != null) {
                                                    if (ViewFinder.findChildViewById(2131362445, rootView) != null) {
                                                        if (ViewFinder.findChildViewById(2131362476, rootView) != null) {
                                                            if (ViewFinder.findChildViewById(2131362477, rootView) != null) {
                                                                if (ViewFinder.findChildViewById(2131362478, rootView) != null) {
                                                                    if (ViewFinder.findChildViewById(2131362479, rootView) != null) {
                                                                        if (ViewFinder.findChildViewById(2131362480, rootView) != null) {
                                                                            if (ViewFinder.findChildViewById(2131362481, rootView) != null) {
                                                                                // The binding is filled only inside the innermost
                                                                                // branch, so it never holds a partial set of views.
                                                                                MainBinding mainBinding = new MainBinding(0);
                                                                                mainBinding.adContainer = frameView;
                                                                                mainBinding.drawerLayout = drawerView;
                                                                                mainBinding.navigationView = navView;
                                                                                mainBinding.toolbar = toolbarView;
                                                                                mainBinding.icon1 = icon1View;
                                                                                mainBinding.icon2 = icon2View;
                                                                                mainBinding.icon3 = icon3View;
                                                                                mainBinding.icon4 = icon4View;
                                                                                mainBinding.lottieView = lottie;
                                                                                binding = mainBinding;
                                                                                // The content must be set before onBindingReady,
                                                                                // whose findViewById calls search the activity's
                                                                                // content view.
                                                                                setContentView(drawerView);
                                                                                onBindingReady();
                                                                                return;
                                                                            }
                                                                            missingId = 2131362481;
                                                                        } else {
                                                                            missingId = 2131362480;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131362479;
                                                                    }
                                                                } else {
                                                                    missingId = 2131362478;
                                                                }
                                                            } else {
                                                                missingId = 2131362477;
                                                            }
                                                        } else {
                                                            missingId = 2131362476;
                                                        }
                                                    } else {
                                                        missingId = 2131362445;
                                                    }
                                                } else {
                                                    missingId = 2131362324;
                                                }
                                            } else {
                                                missingId = 2131362315;
                                            }
                                        } else {
                                            missingId = 2131362285;
                                        }
                                    } else {
                                        missingId = 2131362174;
                                    }
                                } else {
                                    missingId = 2131362033;
                                }
                            } else {
                                missingId = 2131362011;
                            }
                        } else {
                            missingId = 2131362009;
                        }
                    } else {
                        missingId = 2131361979;
                    }
                } else {
                    missingId = 2131361827;
                }
            } else {
                missingId = 2131361811;
            }
        }
        // Reached only when a lookup failed, and getResourceName turns the recorded id into its
        // resource name. For example, a null toolbar lookup leaves 2131361827 in missingId, and
        // the message names that id's resource.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Runs the rest of onCreate once every required view of the layout was found.
    private void onBindingReady() {
        // Installs a listener for window insets on this view, found in the content that onCreate
        // just set.
        View mainView = findViewById(2131361803);
        InsetsListener insetsListener = new InsetsListener(10);
        InsetsHelper.setOnApplyInsetsListener(mainView, insetsListener);

        // The same controller serves this screen banner and the exit-dialog banner, each with its
        // own placement.
        ParamsBuilder adOptions = new ParamsBuilder(4);
        adController = new AdController(adOptions);
        AppControllerBaby.loadBanner(adController, (FrameLayout) binding.adContainer, this, AdPlacement.SCREEN);
        BaseActivity.prepareWindow(this);

        // Use the layout's toolbar as the support action bar
        Toolbar supportToolbar = (Toolbar) binding.toolbar;
        // Installs the layout's toolbar as the action bar through the delegate. This happens only
        // when the delegate's host is an Activity; otherwise the toolbar gets no action-bar role.
        ActionBarDelegate delegate = getDelegate();
        if (delegate.host instanceof Activity) {
            delegate.ensureSubDecor();
            AppBar actionBar = delegate.actionBar;
            // A window-decor action bar and a toolbar bar cannot coexist, so a theme that supplies
            // one makes setup fail here.
            if (actionBar instanceof WindowActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The old bar is destroyed and cleared, together with the cached menu inflater, before
            // the toolbar bar replaces it.
            delegate.menuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.actionBar = null;
            if (supportToolbar != null) {
                Object host = delegate.host;
                // Inside this branch the host is already an Activity, so the title passed in is
                // the activity's getTitle().
                ToolbarAppBar toolbarAppBar = new ToolbarAppBar(supportToolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                        delegate.windowCallback);
                delegate.actionBar = toolbarAppBar;
                // Routes the window callback's action-bar menu handling to the new toolbar bar.
                // Without a toolbar the callback is cleared instead, so no replaced bar keeps
                // receiving it.
                delegate.windowCallback.actionBarCallback = toolbarAppBar.menuCallback;
                supportToolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallback.actionBarCallback = null;
            }
            // Requests a rebuild of the options menu against whichever bar is now installed.
            delegate.invalidateOptionsMenu();
        }

        // The toggle links the drawer layout to the toolbar's navigation icon and is also added as
        // a drawer listener below.
        DrawerToggle toggle = new DrawerToggle(this, (DrawerLayout) binding.drawerLayout, (Toolbar) binding.toolbar);
        boolean indicatorEnabled = toggle.indicatorEnabled;
        DrawerToggleDelegate toggleDelegate = toggle.toggleDelegate;
        // When the indicator is enabled, the up indicator is set with description 0 and the flag
        // is cleared. warnedNavigationHidden limits the hidden-navigation warning to one log per
        // toggle.
        if (indicatorEnabled) {
            Drawable upIndicator = toggle.upIndicator;
            if (!toggle.warnedNavigationHidden && !toggleDelegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.warnedNavigationHidden = true;
            }
            toggleDelegate.setUpIndicator(upIndicator, 0);
            toggle.indicatorEnabled = false;
        }
        ((DrawerLayout) binding.drawerLayout).addDrawerListener(toggle);
        // Gets the drawer back from the toggle to find the start-edge drawer; a null result from
        // findDrawerWithGravity counts as closed.
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Position 1.0 when the start drawer exists and is open, otherwise 0.0.
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        // With the indicator on, the arrow becomes the up indicator. Its description is
        // closeDescription when the start drawer is open and openDescription otherwise.
        if (toggle.indicatorEnabled) {
            View openDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
            int descriptionRes = openDrawer != null && DrawerLayout.isDrawerOpen(openDrawer)
                    ? toggle.closeDescription : toggle.openDescription;
            DrawerIndicator arrow = toggle.arrow;
            if (!toggle.warnedNavigationHidden && !toggleDelegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.warnedNavigationHidden = true;
            }
            toggleDelegate.setUpIndicator(arrow, descriptionRes);
        }
        ((DrawerLayout) binding.drawerLayout).setScrimColor(Color.TRANSPARENT);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new MainClickListener(this, 4));


        // Bound to the main looper, so the runnable posted here runs on the UI thread after 1000
        // ms. It is separate from the handler field used for the 30000 ms post.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new DelayedRunnable(this, 0), 1000);

        // Exit dialog
        AlertDialog.Builder builder_Exit_Dialog = new AlertDialog.Builder(this);
        // The dialog view is inflated with no parent, and the dialog built from it is stored so
        // that back presses show this same instance.
        View Exit_Dialog_View = LayoutInflater.from(this).inflate(2131558471, null);
        builder_Exit_Dialog.setView(Exit_Dialog_View);
        exitDialog = builder_Exit_Dialog.create();

        FrameLayout adContainer = Exit_Dialog_View.findViewById(2131362222);
        // Loads a second banner into the dialog's own container with the DIALOG placement, using
        // the screen banner's controller.
        AppControllerBaby.loadBanner(adController, adContainer, this, AdPlacement.DIALOG);

        // The three views are used without null checks, so the dialog layout must contain all
        // three ids. Each gets a MainClickListener with its own integer argument.
        TextView Yes = Exit_Dialog_View.findViewById(2131361829);
        TextView No = Exit_Dialog_View.findViewById(2131361809);
        TextView Rate = Exit_Dialog_View.findViewById(2131361815);

        Yes.setOnClickListener(new MainClickListener(this, 1));
        No.setOnClickListener(new MainClickListener(this, 2));
        Rate.setOnClickListener(new MainClickListener(this, 3));
        // Lets the back key dismiss the dialog without any of its buttons being pressed.
        exitDialog.setCancelable(true);

        // Posted on the handler field, which uses the looper of the thread that constructed the
        // activity, to run 30000 ms after setup.
        this.handler.postDelayed(new DelayedRunnable(this, 1), 30000);

        ((ImageView) binding.icon1).setOnClickListener(new MainClickListener(this, 5));
        ((ImageView) binding.icon3).setOnClickListener(new MainClickListener(this, 6));
        ((ImageView) binding.icon4).setOnClickListener(new MainClickListener(this, 7));
        ((ImageView) binding.icon2).setOnClickListener(new MainClickListener(this, 8));
        // The NavigationListener class handles drawer menu selections here, and a separate
        // instance is passed to the billing connector below.
        NavigationView navigationView = (NavigationView) binding.navigationView;
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));
        // Must be assigned before connectBillingIfOnline runs, because that method reads this
        // field directly.
        billingClient = new BillingConnector(new BillingSetup(29), this, new NavigationListener(this));

        // Billing setup is attempted here during creation; when offline it only shows a toast.
        connectBillingIfOnline();

        ((LottieAnimationView) binding.lottieView).setOnClickListener(new LottieClickListener(MainActivity.this, 5));
    }

    /**
     * A back press closes any open drawer and shows the exit dialog instead of calling the
     * superclass, so the activity is not finished here. It relies on onCreate having built
     * exitDialog.
     */
    @Override
    public final void onBackPressed() {

        ((DrawerLayout) binding.drawerLayout).closeDrawers();
        exitDialog.show();
    }

    /**
     * Clears the static adsPaused flag on every resume; onPause leaves it unchanged.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AppControllerBaby.adsPaused = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Checks connectivity, then acts on the connector's state. By the logged messages, state 1
     * means connecting and 3 means closed, and 0 is restored after a failed bind. Every path
     * except a successful bind reports at once through the static BillingCallback.onSetupFinished.
     */
    public final void connectBillingIfOnline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Stays false when the connectivity service is unavailable, which is treated the same as
        // being offline.
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        // When offline no billing work is done, and the connector's state is left as it was.
        if (!isConnected) {
            Toast.makeText(this, "No internet connection available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Default failure code; it stays 1 when the first resolved service has no ServiceInfo,
        // since that path assigns nothing.
        int failureCode = 1;
        BillingConnector client = this.billingClient;
        // Only the service connection built on the bind path receives this callback instance; the
        // other branches call the static onSetupFinished directly.
        BillingCallback callback = new BillingCallback(this, 4);
        // A client that is already ready reports OK at once without binding again.
        if (client.isReady()) {
            Log.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.logSuccess(BillingResultBuilder.createSuccess(6));
            BillingCallback.onSetupFinished(BillingResponses.OK);
        } else if (client.state == 1) {
            Log.e("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingStatus connecting = BillingResponses.ALREADY_CONNECTING;
            client.logFailure(BillingResultBuilder.createFailure(37, 6, connecting));
            BillingCallback.onSetupFinished(connecting);
        } else if (client.state == 3) {
            Log.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingStatus closed = BillingResponses.CLIENT_CLOSED;
            client.logFailure(BillingResultBuilder.createFailure(38, 6, closed));
            BillingCallback.onSetupFinished(closed);
        } else {
            // Set to 1 before binding, so a second call made while the bind is pending lands in
            // the already-connecting branch.
            client.state = 1;
            Log.d("BillingClient", "Starting in-app billing setup.");
            client.serviceConnection = new BillingServiceConnection(client, callback);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first resolved service is considered, and it must come from the
            // com.android.vending package and have a non-null class name.
            List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String name = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && name != null) {
                        ComponentName component = new ComponentName(packageName, name);
                        Intent serviceIntent = new Intent(intent);
                        serviceIntent.setComponent(component);
                        // Binds explicitly to that component and attaches the client's library
                        // version as an extra.
                        serviceIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                        // A true result returns with the state still 1. The outcome then arrives
                        // through the service connection that bindService was given.
                        if (client.context.bindService(serviceIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
                            Log.d("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        Log.e("BillingClient", "Connection to Billing service is blocked.");
                        failureCode = 39;
                    } else {
                        Log.e("BillingClient", "The device doesn't have valid Play Store.");
                        failureCode = 40;
                    }
                }
            } else {
                failureCode = 41;
            }
            // Every failed path ends here: the state returns to 0 so a later call takes the bind
            // branch again, and BILLING_UNAVAILABLE is reported with the code chosen above. For
            // example, the code is 41 when no service matched the intent, 39 when bindService
            // returned false, and 40 when the service came from another package or had no name.
            client.state = 0;
            Log.d("BillingClient", "Billing service unavailable on device.");
            BillingStatus unavailable = BillingResponses.BILLING_UNAVAILABLE;
            client.logFailure(BillingResultBuilder.createFailure(failureCode, 6, unavailable));
            BillingCallback.onSetupFinished(unavailable);
        }
    }

    /**
     * Handles only request code 100: a result other than RESULT_OK shows a Cancel toast and
     * RESULT_OK does nothing here. Every result is still passed on to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {

            } else {

                Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onStop() {
        // Removes stopListener from the update manager's registry; skipped when no holder was set.
        AppUpdateManager holder = this.updateManager;
        if (holder != null) {
            UpdateSnackbar listener = stopListener;
            // Locks the manager so this unregister cannot interleave with other code synchronized
            // on the same object.
            synchronized (holder) {
                holder.registry.unregister(listener);
            }
        }
        super.onStop();
    }

    /**
     * Created with the activity and kept for its lifetime, so onStop always passes the same
     * instance to unregister.
     */
    public final UpdateSnackbar stopListener = new UpdateSnackbar(this);

    /**
     * Created during construction with no explicit looper, so it uses the constructing thread's
     * looper; onBindingReady posts the 30000 ms runnable on it.
     */
    public final Handler handler = new Handler();

    /**
     * Builds a full-screen promo dialog with a transparent window background. Android requires
     * requestFeature to come before setContentView, and setLayout after it stretches the window to
     * match_parent in both directions.
     */
    public final void showPromoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(2131558555);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Both views are used without null checks, so the promo layout must contain these ids. The
        // close listener is given this dialog instance.
        ImageView closebtn = dialog.findViewById(2131362029);
        ConstraintLayout install = dialog.findViewById(2131362002);

        closebtn.setOnClickListener(new DialogCloseListener(this, dialog));

        install.setOnClickListener(new MainClickListener(this, 0));

        dialog.show();
        // Setting cancelable after show still lets the back key dismiss the dialog.
        dialog.setCancelable(true);
    }

}
