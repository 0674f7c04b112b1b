package com.melvarel.sdk;

import android.util.Log;

/**
 * The SDK's log: tagged lines through android.util.Log; debug lines only while SdkManager.debugLogs is set.
 */
final class Logger {
    private Logger() {
    }

    static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    static void debug(String tag, String message) {
        if (SdkManager.debugLogs) {
            Log.d(tag, String.valueOf(message));
        }
    }

    static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
