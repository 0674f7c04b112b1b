/*
 * Builds a JobAdSupportedTrackersProvider for Toothpick from the FeatureFlags found in the
 * requesting scope; each createInstance call makes a new provider, and every annotation flag is
 * false.
 */
package com.stepstone.feature.listingscreen.data;

import toothpick.Factory;
import toothpick.Scope;

public final class JobAdSupportedTrackersProvider__Factory implements Factory<JobAdSupportedTrackersProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public JobAdSupportedTrackersProvider createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so FeatureFlags is looked up starting
    // there, not at the root.
    Scope targetScope = getTargetScope(scope);
    app.contract.FeatureFlags param1 = targetScope.getInstance(app.contract.FeatureFlags.class);
    JobAdSupportedTrackersProvider target = new JobAdSupportedTrackersProvider(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
