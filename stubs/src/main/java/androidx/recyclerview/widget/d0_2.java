package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for AndroidX RecyclerView.ViewHolder: holds a cell's view. */
public class d0_2 {
    public final View itemView;

    public d0_2(View itemView) {
        this.itemView = itemView;
    }
}
