/*
 * Draws a three-line icon that morphs into a left-pointing arrow, with all geometry computed from
 * the current bounds and the progress value on every draw. setProgress stores a new value and
 * requests a redraw only when the value actually changes. Alpha and color filter are passed
 * straight to the single stroke paint.
 */
package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Three bars that turn into a back arrow as progress goes from 0 to 1. */
public final class DrawerIndicator extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public DrawerIndicator(Context context) {
        paint.setColor(Color.WHITE);
        // The stroke is two density-independent pixels wide; for example, a density of 3 gives 6
        // pixels.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // For 24x24 bounds the center is (12,12), half is 8.4 and gap is 6. At progress 0 the top
        // bar runs from (3.6,6) to (20.4,6); at progress 1 it runs from (3.6,12) to (12,3.6), a
        // 45-degree arm because both offsets equal half.
        float x = b.exactCenterX(), y = b.exactCenterY(), half = b.width() * 0.35f, gap = b.height() * 0.25f;
        float p = progress;
        canvas.drawLine(x - half, y, x + half, y, paint);
        // The outer bars swing from the right end towards the arrow's tip on the left.
        canvas.drawLine(x - half, y - gap * (1 - p), x + half - half * p, y - gap - (half - gap) * p, paint);
        canvas.drawLine(x - half, y + gap * (1 - p), x + half - half * p, y + gap + (half - gap) * p, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
