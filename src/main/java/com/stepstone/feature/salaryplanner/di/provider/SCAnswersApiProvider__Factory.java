/*
 * Creates a provider for the answers API from the Retrofit instance bound in the scope. The flags
 * are false, so each lookup of this provider class builds a new one. Because
 * hasProvidesSingletonAnnotation is false, the object it provides is not marked as a singleton
 * either.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAnswersApiProvider__Factory implements Factory<com.stepstone.feature.salaryplanner.di.provider.SCAnswersApiProvider> {
  @Override
  public com.stepstone.feature.salaryplanner.di.provider.SCAnswersApiProvider createInstance(Scope scope) {
    Scope scope_of_SCAnswersApiProvider = getTargetScope(scope);
    // Retrofit comes from whatever binding the requesting scope or its parents supply.
    retrofit2.Retrofit retrofit  = scope_of_SCAnswersApiProvider.getInstance(retrofit2.Retrofit.class);
    com.stepstone.feature.salaryplanner.di.provider.SCAnswersApiProvider sCAnswersApiProvider = new com.stepstone.feature.salaryplanner.di.provider.SCAnswersApiProvider(retrofit);
    return sCAnswersApiProvider;
  }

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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
