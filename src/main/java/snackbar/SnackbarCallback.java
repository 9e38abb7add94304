/*
 * The contract the manager uses to show a snackbar and to dismiss it with an event code.
 */
package snackbar;

/** What the manager asks of a snackbar. */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
