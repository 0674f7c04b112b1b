/*
 * Builds an SCIntercomRepositoryImpl for Toothpick from five dependencies taken from the scope
 * that asks for it. getTargetScope returns the requesting scope unchanged, so lookups resolve
 * against that scope and its parents. Every annotation flag returns false, so Toothpick treats the
 * class as unscoped and creates a new repository on each request instead of caching one.
 */
package com.stepstone.feature.careercoach.data.repository;

import android.app.Application;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.base.domain.repository.SalaryPlannerState;
import feature.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIntercomRepositoryImpl__Factory implements Factory<com.stepstone.feature.careercoach.data.repository.SCIntercomRepositoryImpl> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    return registryScope;
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.data.repository.SCIntercomRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor argument order, and all lookups run before the
    // constructor, so a failing lookup leaves no half-built repository behind.
    Application application = targetScope.getInstance(Application.class);
    com.stepstone.feature.careercoach.data.wrapper.SCIntercomWrapper scintercomWrapper = targetScope.getInstance(com.stepstone.feature.careercoach.data.wrapper.SCIntercomWrapper.class);
    PreferencesRepository repository = targetScope.getInstance(PreferencesRepository.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SalaryPlannerState salaryPlannerState = targetScope.getInstance(SalaryPlannerState.class);
    return new com.stepstone.feature.careercoach.data.repository.SCIntercomRepositoryImpl(application, scintercomWrapper, repository, featureResolver, salaryPlannerState);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
