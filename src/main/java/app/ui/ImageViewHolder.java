package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.d0_2;

/**
 * image is set by ImageAdapter after construction and is null until then.
 */
public final class ImageViewHolder extends d0_2 {

    public ImageView image;

    public ImageViewHolder(View v) {
        super(v);
    }
}
