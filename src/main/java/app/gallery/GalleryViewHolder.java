/*
 * A cell of the saved-images gallery. The constructor leaves image null, so image must be assigned
 * before it is used.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A saved image cell. */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public GalleryViewHolder(View v) {
        super(v);
    }
}
