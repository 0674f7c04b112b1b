/*
 * Builds the saved-jobs screen configuration factory for Toothpick, using a listing model mapper
 * taken from the fragment scope.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsScreenConfigurationFactory__Factory implements Factory<SCSavedJobsScreenConfigurationFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSavedJobsScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper param1 = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    SCSavedJobsScreenConfigurationFactory target = new SCSavedJobsScreenConfigurationFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution happens in the nearest parent scope bound to FragmentScope, so the mapper comes
    // from there.
    return scope.getParentScope(app.di3.FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // A scope annotation without a singleton annotation means the factory is created in the
    // fragment scope, but a new one is made for each injection.
    return true;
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
