/*
 * Logs to a LogOutput only while enabled is true, and enabled starts as false. Every level has a
 * plain and a formatted variant, and the formatted one builds its string only after the flag
 * check. A shared instance comes from getInstance(), while the public constructor makes
 * independent loggers, each with its own enabled flag.
 */
package app.logging;

import java.util.Locale;

public class DebugLogger {

    /**
     * volatile lets the unsynchronized first check in getInstance() see a fully built logger once
     * another thread has published it.
     */
    private static volatile DebugLogger instance;

    private final LogOutput delegate;
    private boolean enabled = false; // default value - false

    public DebugLogger(final LogOutput customDelegate) {
        // A null delegate falls back to LogOutput.createDefault(), so delegate is never null after
        // construction.
        this.delegate = customDelegate == null ? LogOutput.createDefault() : customDelegate;
    }

    private DebugLogger() {
        this(null);
    }


    /**
     * Double-checked locking: only the first calls, while instance is still null, enter the lock,
     * and the inner check stops two racing threads from each creating a logger.
     */
    public static DebugLogger getInstance() {
        if (instance == null) {
            synchronized (DebugLogger.class) {
                if (instance == null) {
                    instance = new DebugLogger();
                }
            }
        }
        return instance;
    }

    public void verbose(final String message) {
        if (enabled) {
            delegate.verbose(message);
        }
    }

    public void verboseFormat(final String message, final Object... args) {
        if (enabled) {
            // Locale.ENGLISH fixes number formatting whatever the device locale, so "%.1f" with
            // 2.5 always gives "2.5" rather than "2,5".
            delegate.verbose(String.format(Locale.ENGLISH, message, args));
        }
    }

    public void debug(final String message) {
        if (enabled) {
            delegate.debug(message);
        }
    }

    public void debugFormat(final String message, final Object... args) {
        if (enabled) {
            delegate.debug(String.format(Locale.ENGLISH, message, args));
        }
    }

    public void warn(final String message) {
        if (enabled) {
            delegate.warn(message);
        }
    }

    public void warnFormat(final String message, final Object... args) {
        if (enabled) {
            delegate.warn(String.format(Locale.ENGLISH, message, args));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * This affects only this logger object; calling it on a constructed logger does not enable the
     * one returned by getInstance().
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void error(final String message) {
        if (enabled) {
            delegate.error(message);
        }
    }

    public void errorFormat(final String message, final Object... args) {
        if (enabled) {
            delegate.error(String.format(Locale.ENGLISH, message, args));
        }
    }
}
