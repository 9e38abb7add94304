/*
 * Shared BillingStatus constants for the client's fixed outcomes. Codes repeat: ALREADY_CONNECTING
 * and CLIENT_CLOSED are both 5, so telling them apart takes the instance or the message.
 */
package billing;

/** The fixed results of the billing client (Play Billing response codes). */
public final class BillingResponses {
    /**
     * OK carries an empty message, so a toast of its debug message shows no text.
     */
    public static final BillingStatus OK = new BillingStatus(0, "");
    public static final BillingStatus ALREADY_CONNECTING = new BillingStatus(5, "Client is already connecting to the billing service.");
    public static final BillingStatus CLIENT_CLOSED = new BillingStatus(5, "Billing client was closed and can't be reused.");
    public static final BillingStatus BILLING_UNAVAILABLE = new BillingStatus(3, "Billing service unavailable on device.");
    public static final BillingStatus NOT_READY = new BillingStatus(-1, "Billing service is not connected.");
    public static final BillingStatus NOT_SUPPORTED = new BillingStatus(-2, "Querying product details is not supported.");
    public static final BillingStatus SERVICE_TIMEOUT = new BillingStatus(-3, "Timeout communicating with the billing service.");
}
