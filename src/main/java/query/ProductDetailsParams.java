package query;

import com.bumptech.glide.h;

import java.util.List;

/** A product-details query: the products asked for. */
public final class ProductDetailsParams {
    public final List products;

    public ProductDetailsParams(h params) {
        products = params.c;
    }
}
