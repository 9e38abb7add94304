/*
 * Dispatches clicks from the main screen and its dialogs by action code. Action 0 checks
 * connectivity and queries billing details for one in-app product, sending every outcome to a
 * NavigationListener. Actions 1 and 2 close the exit dialog, and 1 also ends the app's activities.
 * Action 3 opens a store search, 4 opens the drawer, and 5 to 8 start the four category screens.
 * Any other code, including the 9 used by the install-ready snackbar, asks the update service to
 * complete a downloaded update.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import appupdate.UpdateRunnable;
import appupdate.UpdateService;

import billing.BillingClient;
import billing.BillingResponses;
import billing.BillingResult;
import billing.BillingResultBuilder;
import billing.Product;
import billing.ProductBuilder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.rennerel.kurti_designs.CausalWear;
import com.rennerel.kurti_designs.KaftanStyle;
import com.rennerel.kurti_designs.MainActivity;
import com.rennerel.kurti_designs.OfficeWear;
import com.rennerel.kurti_designs.PartyWear;

import install.UpdateException;

import query.ParamsBuilder;
import query.ProductDetailsParams;

import remote.PlayCoreLogger;
import remote.ServiceConnector;

import worker.QueryTask;
import worker.QueryTimeout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class MainClickListener implements View.OnClickListener{
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:

// Check internet connectivity
                ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork;
                // The toast only warns; the product query below still runs with or without a
                // connection.
                if (conMgr == null || (activeNetwork = conMgr.getActiveNetworkInfo()) == null || !activeNetwork.isConnectedOrConnecting()) {
                    // No internet connection
                    Toast.makeText(activity, "No internet connection available", Toast.LENGTH_SHORT).show();
                }


                ArrayList<Product> productList = new ArrayList<>();
                ProductBuilder product = new ProductBuilder();
                String productId = activity.getString(2131951771);
                product.productId = productId;
                // inapp marks a one-time purchase product type, as opposed to a subscription.
                product.productType = "inapp";
                    if (productId == null){
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                productList.add(new Product(product));
                ParamsBuilder params = new ParamsBuilder(15);
                    // With exactly one product added, this check and the type check below never
                    // fail; they matter only if more products are added to the list.
                    if (productList.isEmpty()){
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }

                        // Collects distinct product types while ignoring play_pass_subs. For
                        // example, two inapp products give a set of size 1 and pass, while inapp
                        // plus subs gives size 2 and throws.
                        HashSet hashSet = new HashSet();
                        Iterator iterator = productList.iterator();
                        while (iterator.hasNext()) {
                            Product item = (Product) iterator.next();
                            if (!"play_pass_subs".equals(item.productType)) {
                                hashSet.add(item.productType);
                            }
                        }
                        if (hashSet.size() > 1) {
                            throw new IllegalArgumentException("All products should be of the same product type.");
                        }

                // The params get an unmodifiable copy, so later changes to productList do not
                // reach the query.
                params.productList = Collections.unmodifiableList(new ArrayList(productList));
                ProductDetailsParams queryParams = new ProductDetailsParams(params);
                BillingClient billingClient = activity.billingClient;
                NavigationListener listener = new NavigationListener(activity);
                    // Each of the three failure branches passes a BillingResult and an empty list
                    // to the listener, so it is notified even when no query is made. The three
                    // cases are: client not ready, product details unsupported, or the async task
                    // not scheduled.
                    if (!billingClient.isReady()) {
                        BillingResult billingResult = BillingResponses.NOT_READY;
                        billingClient.log(BillingResultBuilder.create(2, 7, billingResult));
                        listener.onProductDetailsResponse(billingResult, new ArrayList());
                    } else if (!billingClient.productDetailsSupported) {
                        Log.e("BillingClient", "Querying product details is not supported.");
                        BillingResult billingResult = BillingResponses.NOT_SUPPORTED;
                        billingClient.log(BillingResultBuilder.create(20, 7, billingResult));
                        listener.onProductDetailsResponse(billingResult, new ArrayList());
                    }else if (billingClient.executeAsync(new QueryTask(billingClient, queryParams, listener, 3), 30000L, new QueryTimeout(billingClient, 21, listener), billingClient.callbackHandler()) == null) {
                        BillingResult e = billingClient.connectionStateResult();
                        billingClient.log(BillingResultBuilder.create(25, 7, e));
                        listener.onProductDetailsResponse(e, new ArrayList());
                    }

                break;
            case 1:
                activity.exitDialog.dismiss();
                // finishAffinity closes this activity and every activity below it in the same task
                // that shares its affinity.
                activity.finishAffinity();
                break;
            case 2:
                activity.exitDialog.dismiss();
                break;
            case 3:
                try {
                    // If no app handles this URI, the web link below is opened instead.
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"));
                    activity.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    String appPackageName = "com.example.app";
                    Intent moreApi = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    activity.startActivity(moreApi);
                }
                break;

            case 4:
                ((DrawerLayout) activity.binding.drawerLayout).openDrawer();
                break;

            case 5:
                activity.startActivity(new Intent(activity, CausalWear.class));
                break;

            case 6:
                activity.startActivity(new Intent(activity, OfficeWear.class));
                break;

            case 7:
                activity.startActivity(new Intent(activity, PartyWear.class));
                break;

            case 8:
                activity.startActivity(new Intent(activity, KaftanStyle.class));
                break;
            default:
                // Asks the update service to complete the downloaded update for this app's package
                // name.
                String pName = activity.updateManager.context.getPackageName();
                UpdateService updateService = activity.updateManager.service;
                ServiceConnector connector = updateService.connector;
                // Without a service connection the request cannot be sent, so the code logs error
                // code -9 and builds a failed task with the same code.
                if (connector == null) {
                    Object[] errorArgs = {-9};
                    PlayCoreLogger logger = UpdateService.LOGGER;
                    // Checks isLoggable first so the message is formatted only when it will be
                    // written.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", errorArgs));
                    }
                    Tasks.forException(new UpdateException(-9));
                } else {
                    Object[] updateArgs = {pName};
                    UpdateService.LOGGER.info("completeUpdate(%s)", updateArgs);
                    final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // Two runnables are chained. The outer type 2 runnable is posted to the
                    // connector's handler and carries the inner type 1 runnable, which holds the
                    // package name. Both share one TaskCompletionSource.
                    UpdateRunnable completeRunnable = new UpdateRunnable(updateService, taskCompletionSource, taskCompletionSource, pName,1);
                    UpdateRunnable postRunnable = new UpdateRunnable(connector, taskCompletionSource, taskCompletionSource, completeRunnable,2);
                    connector.handler().post(postRunnable);
                    taskCompletionSource.getTask();
                }
                break;
        }
    }

}
