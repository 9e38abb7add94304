/*
 * Mutable fields that a Product copies at construction.
 */
package billing;

/** Builds a Product of a details query. */
public final class ProductBuilder {
    public String productId;
    public String productType;
}
