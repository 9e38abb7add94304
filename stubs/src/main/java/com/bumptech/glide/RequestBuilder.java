package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Stand-in for Glide's RequestBuilder: decodes a drawable id or a file path into a view. */
public final class RequestBuilder {
    private final Context context;
    private int width, height, resId;
    private String path;

    public RequestBuilder(Glide glide, RequestManager manager, Class type, Context context) {
        this.context = context;
    }

    public RequestBuilder apply(Object options) {
        return this;
    }

    public RequestBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestBuilder load(Integer resId) {
        this.resId = resId;
        return this;
    }

    /**
     * Non-String models are ignored, whereas Glide also loads File and Uri.
     */
    public RequestBuilder load(Object model) {
        if (model instanceof String) {
            path = (String) model;
        }
        return this;
    }

    /**
     * Decodes synchronously on the calling thread, whereas Glide loads in the background.
     */
    public void into(ImageView view) {
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null && width > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        view.setImageBitmap(bitmap);
    }
}
