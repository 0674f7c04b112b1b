/*
 * Exposes one constant flag, enabled, which the static initializer sets to true.
 */
package app.experiments;

public final class FeatureToggles {
  public static final boolean enabled;

  static {
    enabled = true;
  }
}
