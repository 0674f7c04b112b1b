/*
 * Logs an error and its throwable to logcat; a null message is logged as the text "null".
 */
package common.android.lib.util;

import android.util.Log;

/**
 * Static error logging to logcat.
 */
public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
