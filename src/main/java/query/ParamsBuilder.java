/*
 * A mutable holder whose only state is the product list; the constructor does not keep its kind.
 */
package query;

import java.util.List;

/** A builder: kind 4 builds an ad request, kind 15 a product-details query. */
public final class ParamsBuilder {
    /** The products of a details query. */
    public List productList;

    public ParamsBuilder(int kind) {
    }
}
