/*
 * Shows one adapter item at a time by binding a fresh view holder for the page and replacing its
 * only child. Touch handling tracks the horizontal drag and passes it to the transformer as a
 * fraction of the width. On release, it moves one page if the drag went past 20 pixels. adapter
 * and listener must be set before show is called, and transformer before the first touch.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntConsumer;

/** Shows one item of the adapter; a horizontal swipe moves one page. */
public final class ImagePager extends FrameLayout {
    public RecyclerView.Adapter adapter;
    public PageTransformer transformer;
    public IntConsumer listener;
    private int current;
    private float downX;

    public ImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(int page) {
        // Out-of-range pages are ignored, so swiping past either end keeps the current page.
        if (page >= 0 && page < adapter.getItemCount()) {
            current = page;
            removeAllViews();
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, page);
            addView(holder.itemView);
            listener.accept(page);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        View page = getChildAt(0);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // For example, a width of 400 and a 100-pixel drag to the left gives -0.25. The max
            // guards against a zero width before layout.
            transformer.transformPage(page, dx / Math.max(1, getWidth()));
        } else if (action == MotionEvent.ACTION_UP) {
            transformer.transformPage(page, 0);
            if (Math.abs(dx) > 20) {
                // A drag from 300 to 50 gives dx of -250 and shows the next page; drags to the
                // right go back one page.
                show(current + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
