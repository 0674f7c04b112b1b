/*
 * Builds a JobSearchResultListFragmentProviderImpl for the Toothpick injector by resolving
 * FeatureFlags from the caller's scope and passing it to the constructor. Every annotation flag is
 * false, so the injector does not cache the provider, and each request constructs a new one.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultListFragmentProviderImpl__Factory implements Factory<JobSearchResultListFragmentProviderImpl> {
  @Override
  public JobSearchResultListFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // FeatureFlags is the provider's only dependency, so its binding must be reachable from the
    // requesting scope.
    return new JobSearchResultListFragmentProviderImpl(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
