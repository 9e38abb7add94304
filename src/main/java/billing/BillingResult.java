/*
 * Immutable pair of a billing response code, where 0 means OK, and a debug message that the UI
 * shows in toasts.
 */
package billing;

/** A billing call's outcome: response code and debug message. */
public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
