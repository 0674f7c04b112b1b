/*
 * Toothpick factory that builds an SCYearProvider from an SCTimeUtil looked up in the requesting
 * scope.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for the provider object itself, not for the year it yields. A new provider is
 * built per request.
 */
public final class SCYearProvider__Factory implements Factory<com.stepstone.feature.salaryplanner.di.provider.SCYearProvider> {
  @Override
  public com.stepstone.feature.salaryplanner.di.provider.SCYearProvider createInstance(Scope scope) {
    Scope scope_of_SCYearProvider = getTargetScope(scope);
    // Resolving through getTargetScope means the SCTimeUtil comes from the same scope that asked
    // for the provider.
    com.stepstone.base.util.SCTimeUtil timeUtil = scope_of_SCYearProvider.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    com.stepstone.feature.salaryplanner.di.provider.SCYearProvider sCAnswersApiProvider = new com.stepstone.feature.salaryplanner.di.provider.SCYearProvider(timeUtil);
    return sCAnswersApiProvider;
  }

  /**
   * All annotation checks answer false, so the provider is neither scoped, nor a singleton, nor
   * releasable.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the requesting scope unchanged, so dependencies resolve where the injection was asked
   * for.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
