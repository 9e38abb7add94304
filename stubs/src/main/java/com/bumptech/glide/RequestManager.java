package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: the Glide and the context of its loads. */
public final class RequestManager {
    /** The default request options (none here). */
    public static final Object m = null;
    public final Glide b;
    public final Context c;

    public RequestManager(Glide b, Context c) {
        this.b = b;
        this.c = c;
    }
}
