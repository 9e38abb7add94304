/*
 * Backs a RecyclerView in one of two modes. Mode 0 is built with a ShowImages screen and a list of
 * Integer drawable ids; it loads each id as a bitmap scaled to 750 by 750 into an ImageViewHolder.
 * Mode 1 comes from the no-argument constructor; it treats items as String paths, loads them as
 * drawables into a GalleryViewHolder and attaches a GalleryClickListener for each position. The
 * mode fixes both the holder type created and the cast used when binding.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryClickListener;
import app.gallery.GalleryViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.rennerel.kurti_designs.ShowImages;

import java.util.ArrayList;

import util.Preconditions;

public final class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Element type follows mode: Integer resource ids in mode 0, String paths in mode 1.
     */
    public ArrayList items;
    public Context context;

    public final int mode;

    /**
     * Leaves items and context null; both must be assigned before the adapter is used, or
     * getItemCount and binding throw.
     */
    public ImageAdapter() {
        mode = 1;
    }

    public ImageAdapter(ShowImages context, ArrayList items) {
        this.mode = 0;
        this.context = context;
        this.items = items;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                View v = LayoutInflater.from(parent.getContext()).inflate(2131558476, parent, false);
                ImageViewHolder holder = new ImageViewHolder(v);
                holder.image = v.findViewById(2131362158);
                return holder;
            }

            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(2131558472, parent, false);
                GalleryViewHolder holder = new GalleryViewHolder(v);
                holder.image = v.findViewById(2131362160);
                return holder;
            }
        }
    }



    /**
     * Every mode counts items the same way.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            default:
            case 0:
                return items.size();

            case 1:
                return items.size();
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                Integer resId = (Integer) items.get(position);
                Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // The cast holds because the mode 0 constructor only accepts a ShowImages.
                RequestManager with = Glide.get(context).requestManagerRetriever.get((ShowImages) context);
                new RequestBuilder(with.glide, with, Bitmap.class, with.context).apply(RequestManager.DECODE_TYPE_BITMAP).override(750, 750).load(resId).into(imageHolder.image);

            }
            break;

            default: {
                GalleryViewHolder mHolder = (GalleryViewHolder) holder;
                String path = (String) items.get(position);

                // Only the last path segment is tested. For /a/b/image_3.jpg the text after the
                // final slash is image_3.jpg, which contains image, so the view gets
                // center-cropped. A path with no slash is tested whole, since lastIndexOf returns
                // -1 and substring starts at 0.
                if (path.substring(path.lastIndexOf("/") + 1).contains("image")) {
                    mHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager with = Glide.get(context).requestManagerRetriever.get(context);
                new RequestBuilder(with.glide, with, Drawable.class, with.context).load(items).load((String) items.get(position)).into(mHolder.image);

                // A new listener is made on every bind, so it always carries the position of the
                // current binding.
                GalleryClickListener listener = new GalleryClickListener(this, position, 1);
                mHolder.image.setOnClickListener(listener);
            }
            break;
        }

    }
}
