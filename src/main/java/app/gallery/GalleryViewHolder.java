package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.d0_2;

/** A saved image cell. */
public final class GalleryViewHolder extends d0_2 {
    public ImageView image;

    public GalleryViewHolder(View v) {
        super(v);
    }
}
