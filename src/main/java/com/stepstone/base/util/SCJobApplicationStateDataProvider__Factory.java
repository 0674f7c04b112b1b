/*
 * Toothpick factory that builds a SCJobApplicationStateDataProvider. It fetches the resources
 * repository, date formatter and feature flags from the given scope and passes them to the
 * constructor in that order. getTargetScope returns the scope unchanged, so dependencies come from
 * whichever scope asks. Every annotation flag is false, so the instance is neither bound to a
 * scope nor kept as a singleton.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationStateDataProvider__Factory implements Factory<SCJobApplicationStateDataProvider> {
  @Override
  public SCJobApplicationStateDataProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCResourcesRepository param1 = (targetScope.getInstance(SCResourcesRepository.class));
    DateFormatter param2 = (targetScope.getInstance(DateFormatter.class));
    FeatureFlags param3 = (targetScope.getInstance(FeatureFlags.class));
    return new SCJobApplicationStateDataProvider(param1, param2, param3);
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
