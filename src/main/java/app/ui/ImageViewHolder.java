/*
 * Holds the ImageView that ImageAdapter sets right after creating each mode 0 holder.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public ImageViewHolder(View v) {
        super(v);
    }
}
