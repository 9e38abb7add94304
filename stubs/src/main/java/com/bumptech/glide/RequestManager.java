package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: the Glide and the context of its loads. */
public final class RequestManager {
    /** The options of a bitmap load (none here). */
    public static final Object DECODE_TYPE_BITMAP = null;
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
