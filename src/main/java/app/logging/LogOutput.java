/*
 * Defines a sink for log messages at four levels, plus a factory for a default sink that passes
 * each message to Android's Log class.
 */
package app.logging;

import android.util.Log;

/**
 * Where DebugLogger writes its messages, one method per level.
 */
public interface LogOutput {

    void verbose(String message);

    void debug(String message);

    void warn(String message);

    void error(String message);

    /**
     * Writes to logcat under the tag "DebugLogger".
     */
    static LogOutput createDefault() {
        // Each call returns a new anonymous instance whose only state is the constant tag.
        return new LogOutput() {
            private static final String TAG = "DebugLogger";

            @Override
            public void verbose(String message) {
                // Each method maps to the Log call of the same level: verbose to Log.v, debug to
                // Log.d, warn to Log.w and error to Log.e.
                Log.v(TAG, message);
            }

            @Override
            public void debug(String message) {
                Log.d(TAG, message);
            }

            @Override
            public void warn(String message) {
                Log.w(TAG, message);
            }

            @Override
            public void error(String message) {
                Log.e(TAG, message);
            }
        };
    }
}
