package billing;

import com.google.android.gms.internal.ads.O7;

/** A product of a details query. */
public final class Product {
    public final String productId;
    public final String productType;

    public Product(O7 builder) {
        productId = builder.a;
        productType = builder.b;
    }
}
