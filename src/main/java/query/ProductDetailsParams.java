/*
 * Keeps the builder's list reference, so later changes to that list's contents show through here.
 */
package query;

import java.util.List;

/** A product-details query: the products asked for. */
public final class ProductDetailsParams {
    public final List products;

    public ProductDetailsParams(ParamsBuilder params) {
        products = params.productList;
    }
}
