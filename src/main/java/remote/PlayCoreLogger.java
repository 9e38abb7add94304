/*
 * Formats messages with a tag prefix and logs them under the fixed PlayCore tag.
 */
package remote;

import android.util.Log;

import java.util.Locale;

/** Update client log lines. */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String fmt, Object[] args) {
        // Locale.US keeps digits and separators fixed: tag "A", format "%d ok" and args {3} give
        // "A : 3 ok".
        return tag + " : " + String.format(Locale.US, fmt, args);
    }

    public void info(String fmt, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, fmt, args));
        }
    }
}
