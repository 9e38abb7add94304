package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Stand-in for AndroidX RecyclerView: a scrolling column of rows of the adapter's cells. */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private Adapter adapter;
    private GridLayoutManager manager;

    /** Creates, binds and counts cells. */
    public abstract static class Adapter {
        Runnable observer;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (observer != null) {
                observer.run();
            }
        }
    }

    /** Holds a cell's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observer = this::rebuild;
        rebuild();
    }

    /**
     * Calls rebuild, which reads adapter unchecked, so setAdapter must come first; AndroidX
     * accepts either order.
     */
    public void setLayoutManager(GridLayoutManager manager) {
        this.manager = manager;
        rebuild();
    }

    /**
     * Binds every item at once, always with view type 0 and no recycling, unlike AndroidX. For
     * example, 5 items with span 2 give rows of 2, 2 and 1.
     */
    private void rebuild() {
        rows.removeAllViews();
        int columns = manager == null ? 1 : manager.spanCount;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                rows.addView(row);
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, i);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
