/*
 * On a tap in the saved-images gallery, stores the tapped item's path on the SavedFile screen. It
 * then delegates to a SavedFileClickListener of the same kind.
 */
package app.gallery;

import android.view.View;

import app.ui.ImageAdapter;
import app.ui.SavedFileClickListener;

import com.rennerel.kurti_designs.SavedFile;

/** A tap opens a saved image. */
public final class GalleryClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;
    public final int kind;

    public GalleryClickListener(ImageAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // adapter.context must be the SavedFile activity or the cast throws, and the item at
        // position must be a String path.
        SavedFile savedFile = (SavedFile) adapter.context;
        savedFile.imagePath = (String) adapter.items.get(position);
        new SavedFileClickListener(savedFile, kind).onClick(v);
    }
}
