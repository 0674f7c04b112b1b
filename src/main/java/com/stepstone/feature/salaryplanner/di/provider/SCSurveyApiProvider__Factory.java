/*
 * Creates a survey API provider with the Retrofit instance taken from the scope. The object is
 * always fresh and uncached, because each annotation flag is false and the target scope is the one
 * passed in.
 */
package com.stepstone.feature.salaryplanner.di.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSurveyApiProvider__Factory implements Factory<com.stepstone.feature.salaryplanner.di.provider.SCSurveyApiProvider> {
  @Override
  public com.stepstone.feature.salaryplanner.di.provider.SCSurveyApiProvider createInstance(Scope scope) {
    Scope scope_of_SCSurveyApiProvider = getTargetScope(scope);
    // This is resolved exactly like the answers and prediction providers, so a scope that binds
    // Retrofit once serves all three.
    retrofit2.Retrofit retrofit  = scope_of_SCSurveyApiProvider.getInstance(retrofit2.Retrofit.class);
    com.stepstone.feature.salaryplanner.di.provider.SCSurveyApiProvider sCSurveyApiProvider = new com.stepstone.feature.salaryplanner.di.provider.SCSurveyApiProvider(retrofit);
    return sCSurveyApiProvider;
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
