/*
 * An exception that carries an update error code, with a message such as Install Error(-9).
 */
package install;

/** An update error (-9: no store app). */
public final class UpdateException extends Exception {
    public final int code;

    public UpdateException(int code) {
        super("Install Error(" + code + ")");
        this.code = code;
    }
}
