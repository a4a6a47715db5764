package logging;

import android.util.Log;

/**
 * Both methods ignore msg and discard the isLoggable result.
 */
public abstract class DebugLog {
    // Only queries the log level; the message is not written.
    public static void verbose(String tag, String msg) {
        Log.isLoggable(tag, Log.VERBOSE);
    }

    // Only queries the log level; the message is not written.
    public static void warn(String tag, String msg) {
        Log.isLoggable(tag, Log.WARN);
    }
}
