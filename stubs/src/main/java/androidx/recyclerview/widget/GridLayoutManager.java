package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX GridLayoutManager: the grid's column count. */
public class GridLayoutManager {
    /**
     * Only holds spanCount and lays nothing out, unlike AndroidX.
     */
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
