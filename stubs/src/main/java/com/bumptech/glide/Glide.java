package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Glide; g stands in for its request-manager retriever. */
public final class Glide {
    public final Glide g = this;

    public static Glide a(Context context) {
        return new Glide();
    }

    public RequestManager b(Context context) {
        return new RequestManager(this, context);
    }

    public RequestManager c(Activity activity) {
        return b(activity);
    }
}
