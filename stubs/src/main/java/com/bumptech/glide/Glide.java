package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Stand-in for Glide: the entry point of loads. */
public final class Glide {
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    /**
     * Returns a new Glide on each call, whereas Glide.get returns one singleton.
     */
    public static Glide get(Context context) {
        return new Glide();
    }
}
