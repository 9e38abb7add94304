package androidx.recyclerview.widget;

import android.view.ViewGroup;

/** Stand-in for AndroidX RecyclerView.Adapter: creates, binds and counts cells. */
public abstract class E_2 {
    Runnable observer;

    public abstract d0_2 onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(d0_2 holder, int position);

    public abstract int getItemCount();

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }
}
