package setup;

/** Setup parameters of the billing client. */
public final class BillingSetup {
    public final int kind;

    public BillingSetup(int kind) {
        this.kind = kind;
    }
}
