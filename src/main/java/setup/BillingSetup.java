/*
 * A stateless object; creating it has no effect beyond the allocation.
 */
package setup;

/** Setup parameters of the billing client; the kind it is built with is not read. */
public final class BillingSetup {
    public BillingSetup(int kind) {
    }
}
