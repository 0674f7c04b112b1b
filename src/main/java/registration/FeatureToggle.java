/*
 * Reports feature availability as a constant: isAvailable() always returns true.
 */
package registration;

public final class FeatureToggle {

    public static boolean isAvailable() {
        return true;
    }
}
