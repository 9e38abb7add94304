package com.bumptech.glide;

import java.util.List;

/** A builder: kind 4 builds an ad request, kind 15 a product-details query. */
public final class h {
    public final int kind;
    /** The products of a details query. */
    public List c;

    public h(int kind) {
        this.kind = kind;
    }
}
