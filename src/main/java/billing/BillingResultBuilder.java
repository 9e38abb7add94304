/*
 * Formats log lines. For example, createSuccess(6) gives "op 6: OK", and createFailure(2, 1,
 * NOT_READY) gives "op 1: reason 2, code -1".
 */
package billing;

/** Log records of billing operations (op) and failure reasons, kept in the client's log. */
public final class BillingResultBuilder {
    public static String createSuccess(int op) {
        return "op " + op + ": OK";
    }

    public static String createFailure(int reason, int op, BillingStatus status) {
        return create(reason, op, status);
    }

    public static String create(int reason, int op, BillingResult result) {
        return "op " + op + ": reason " + reason + ", code " + result.responseCode;
    }
}
