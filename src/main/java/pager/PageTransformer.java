/*
 * A callback that adjusts a page view according to its drag position.
 */
package pager;

import android.view.View;

/** Changes a page by its position: 0 shown, -1 left, 1 right. */
public interface PageTransformer {
    void transformPage(View page, float position);
}
