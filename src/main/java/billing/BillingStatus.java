/*
 * Adds nothing to BillingResult, so a status can be passed wherever a result is expected.
 */
package billing;

/** The same result under the name the setup path uses. */
public final class BillingStatus extends BillingResult {
    public BillingStatus(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
