/*
 * Shrinks pages vertically as they move from center, with scale 0.8 + 0.2 × (1 − |position|).
 * Position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8.
 */
package app.ui;

import android.view.View;

import pager.PageTransformer;

public final class ScaleTransformer implements PageTransformer {

    @Override
    public final void transformPage(View view, float position) {
        view.setScaleY(0.8f + 0.2f * (1 - Math.abs(position)));
    }
}
