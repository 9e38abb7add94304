/*
 * Holds a category screen's root layout, banner container, frame image and recycler. All fields
 * are final, so a binding always refers to the views given to its constructor.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** A category screen's views. */
public final class OfficeWearBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView frame;
    public final RecyclerView recycler;

    public OfficeWearBinding(ConstraintLayout root, FrameLayout adContainer, ImageView frame, RecyclerView recycler) {
        this.root = root;
        this.adContainer = adContainer;
        this.frame = frame;
        this.recycler = recycler;
    }
}
