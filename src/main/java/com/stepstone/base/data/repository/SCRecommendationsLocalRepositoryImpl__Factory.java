package com.stepstone.base.data.repository;

import app.data.repository.PreferencesStorage;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies SCRecommendationsLocalRepositoryImpl as a root-scoped singleton built from feature
 * flags and preference storage.
 */
public final class SCRecommendationsLocalRepositoryImpl__Factory implements Factory<SCRecommendationsLocalRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecommendationsLocalRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's parameter order, with FeatureFlags first. A lookup that
    // throws leaves no instance created.
    return new SCRecommendationsLocalRepositoryImpl(targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(PreferencesStorage.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * With hasScopeAnnotation also true, Toothpick stores the first instance and returns it on later
   * requests.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
