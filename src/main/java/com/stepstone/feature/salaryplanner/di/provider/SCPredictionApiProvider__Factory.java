/*
 * Hands the Retrofit instance from the scope to a new prediction API provider. Every flag is
 * false, including the one for provided singletons, and creation happens in the caller's scope. So
 * both this provider and the API it yields are rebuilt on each request.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPredictionApiProvider__Factory implements Factory<com.stepstone.feature.salaryplanner.di.provider.SCPredictionApiProvider> {
  @Override
  public com.stepstone.feature.salaryplanner.di.provider.SCPredictionApiProvider createInstance(Scope scope) {
    Scope scope_of_SCPredictionApiProvider = getTargetScope(scope);
    // This is the same Retrofit lookup the answers and survey providers make, so all three get
    // whatever instance the scope binds.
    retrofit2.Retrofit retrofit  = scope_of_SCPredictionApiProvider.getInstance(retrofit2.Retrofit.class);
    com.stepstone.feature.salaryplanner.di.provider.SCPredictionApiProvider sCPredictionApiProvider = new com.stepstone.feature.salaryplanner.di.provider.SCPredictionApiProvider(retrofit);
    return sCPredictionApiProvider;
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
