/*
 * Immutable product that copies a ProductBuilder's id and type when it is built; later changes to
 * the builder don't reach it.
 */
package billing;

/** A product of a details query. */
public final class Product {
    public final String productId;
    public final String productType;

    public Product(ProductBuilder builder) {
        productId = builder.productId;
        productType = builder.productType;
    }
}
