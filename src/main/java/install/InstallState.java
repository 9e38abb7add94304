/*
 * An immutable holder of a single install status code.
 */
package install;

/** An install state: its status (11 = downloaded). */
public final class InstallState {
    public final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }
}
