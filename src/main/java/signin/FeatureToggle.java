/*
 * Reports the feature as enabled on every call, with no configurable state.
 */
package signin;

public final class FeatureToggle {

  public static boolean isEnabled() {
    return true;
  }
}
