/*
 * Static wrappers over android.util.Log at debug, info and error level; the forms without a tag
 * use "GC". Every method passes the message through String.valueOf, so a null message is logged as
 * the text "null". log and logError delegate to debug and error, and logException delegates to
 * error with its throwable.
 */
package common.android.base.log;

import android.util.Log;

/**
 * Static logging to logcat, with an explicit tag or the default one.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "GC";

    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String message) {
        info(DEFAULT_TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void log(String message) {
        debug(DEFAULT_TAG, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }
}
