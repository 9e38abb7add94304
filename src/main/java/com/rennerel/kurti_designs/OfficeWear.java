/*
 * Shows a two-column grid of thirty drawable designs. onCreate inflates the layout and checks each
 * required child view in turn, and throws with the first missing view's resource name. Once all
 * views are found it builds the binding and sets the content. It then applies insets, loads a
 * screen banner, makes the frame image a back control, and fills the recycler through
 * OfficeWearAdapter.
 */
package com.rennerel.kurti_designs;

import bindings.OfficeWearBinding;

import views.ViewFinder;

import compat.InsetsHelper;
import compat.InsetsListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import startup.AdsInitializer;

import com.rennerel.kurti_designs.AdsCondition.AppControllerBaby;

import ads.AdController;
import ads.AdPlacement;

import java.util.ArrayList;

import adapters.OfficeWearAdapter;

import base.BaseActivity;

import clicks.BackClickListener;

import query.ParamsBuilder;

public class OfficeWear extends BaseActivity {

    /**
     * Holds the root, ad container, frame image and recycler, and is assigned only after every
     * lookup succeeded.
     */
    public OfficeWearBinding binding;

    /**
     * Drawable ids handed to the adapter, filled in display order before the adapter is created.
     */
    public ArrayList<Integer> designIds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdsInitializer.initialize(this);
        View rootView = getLayoutInflater().inflate(2131558431, null, false);
        // The first three lookups record their id before checking, so a failure there already has
        // missingId set. For example, a null frame leaves 2131361800, and the exception names that
        // resource.
        int missingId = 2131361794;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(2131361794, rootView);
        if (adContainer != null) {
            missingId = 2131361800;
            ImageView frame = (ImageView) ViewFinder.findChildViewById(2131361800, rootView);
            if (frame != null) {
                missingId = 2131361802;
                // Checked only for presence; this view is not kept in the binding.
                if (ViewFinder.findChildViewById(2131361802, rootView) != null) {
                    // The root is cast only after the first three checks pass; a root of another
                    // type would throw ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    if (ViewFinder.findChildViewById(2131362223, rootView) != null) {
                        RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(2131362334, rootView);
                        if (recycler != null) {
                            // Built only when all five lookups succeeded, so the binding never
                            // holds a null view.
                            binding = new OfficeWearBinding(root, adContainer, frame, recycler);

                            setContentView(root);

                            // Looked up after setContentView so that findViewById can search the
                            // new content.
                            View mainView = findViewById(2131362192);
                            InsetsListener insetsListener = new InsetsListener(11);
                            InsetsHelper.setOnApplyInsetsListener(mainView, insetsListener);

                            ParamsBuilder adOptions = new ParamsBuilder(4);
                            AppControllerBaby.loadBanner(new AdController(adOptions), binding.adContainer, this, AdPlacement.SCREEN);
                            BaseActivity.prepareWindow(this);


                            designIds = new ArrayList<>();



                            binding.frame.setOnClickListener(new BackClickListener(OfficeWear.this, 9));


                            // Ten ids here and twenty below give thirty grid items, shown in the
                            // order they are added.
                            designIds.add(2131231221);
                            designIds.add(2131231225);
                            designIds.add(2131231226);
                            designIds.add(2131231227);
                            designIds.add(2131231228);
                            designIds.add(2131231229);
                            designIds.add(2131231230);
                            designIds.add(2131231231);
                            designIds.add(2131231232);
                            designIds.add(2131231224);

                            designIds.add(2131231187);
                            designIds.add(2131231198);
                            designIds.add(2131231200);
                            designIds.add(2131231201);
                            designIds.add(2131231202);
                            designIds.add(2131231203);
                            designIds.add(2131231204);
                            designIds.add(2131231205);
                            designIds.add(2131231206);
                            designIds.add(2131231188);
                            designIds.add(2131231189);
                            designIds.add(2131231190);
                            designIds.add(2131231191);
                            designIds.add(2131231192);
                            designIds.add(2131231193);
                            designIds.add(2131231194);
                            designIds.add(2131231195);
                            designIds.add(2131231196);
                            designIds.add(2131231197);
                            designIds.add(2131231199);

                            // The adapter gets the filled list, so each id appears once in the
                            // grid.
                            OfficeWearAdapter adapter = new OfficeWearAdapter(designIds, this);
                            binding.recycler.setAdapter(adapter);


                            // The span count of 2 lays the thirty items out as fifteen rows.
                            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

                            binding.recycler.setLayoutManager(layoutManager);
                            return;
                        }
                        missingId = 2131362334;
                    } else {
                        missingId = 2131362223;
                    }
                }
            }
        }
        // Reached only when a lookup failed, and getResourceName turns the recorded id into its
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the static adsPaused flag on each resume, the same flag MainActivity clears.
     */
    @Override
    public final void onResume() {
        super.onResume();

        AppControllerBaby.adsPaused = false;
    }
}
