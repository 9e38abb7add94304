/*
 * Throws NullPointerException with the given message when the object is null.
 */
package util;

public final class Preconditions {
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
