/*
 * Toothpick factory that builds a FeatureResolver from the FeatureFlags found in the scope it is
 * given.
 */
package feature;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick calls this factory to build FeatureResolver from the app's FeatureFlags.
 */
@SuppressWarnings("all")
public final class FeatureResolver__Factory implements Factory<FeatureResolver> {
  @Override public FeatureResolver createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FeatureFlags featureFlags = scope.getInstance(app.contract.FeatureFlags.class);
    return new FeatureResolver(featureFlags);
  }

  /**
   * Returns the given scope unchanged, so FeatureFlags are resolved where the request was made.
   * With every annotation flag false, Toothpick keeps no instance and calls createInstance on each
   * request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
