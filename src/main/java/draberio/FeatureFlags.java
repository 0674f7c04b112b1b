/*
 * Offers one check, isEnabled, which returns true on every call.
 */
package draberio;

public final class FeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
