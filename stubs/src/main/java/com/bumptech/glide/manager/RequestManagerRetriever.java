package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's request-manager retriever: a request manager for a context. */
public final class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * Returns a new manager on every call, whereas Glide reuses one per activity.
     */
    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }

    public RequestManager get(Activity activity) {
        return get((Context) activity);
    }
}
