/*
 * Holds one flag check whose only branch returns true.
 */
package app.flags2;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
