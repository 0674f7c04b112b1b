/*
 * Builds a new SCCareerCoachLandingViewModel from an Intercom repository, a page-view tracking
 * repository and the salary planner state. Every flag returns false, so each request yields a
 * fresh view model that belongs to its caller rather than to the scope.
 */
package com.stepstone.feature.careercoach.presentation.viewmodel;

import com.stepstone.base.domain.repository.IntercomRepository;
import com.stepstone.base.domain.repository.SalaryPlannerState;

import com.stepstone.feature.careercoach.domain.repository.CareerCoachPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCareerCoachLandingViewModel__Factory implements Factory<com.stepstone.feature.careercoach.presentation.viewmodel.SCCareerCoachLandingViewModel> {
  @Override @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope registryScope) {
    // The requesting scope is kept so bindings installed in that scope, such as
    // CareerCoachPageViewTrackingRepository, can be found.
    return registryScope;
  }

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.careercoach.presentation.viewmodel.SCCareerCoachLandingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three parameters are looked up by their declared types, so the bound implementations
    // decide the behaviour. For example, if CareerCoachPageViewTrackingRepository is bound to
    // SCCareerCoachPageViewTrackingRepositoryImpl, the view model receives the root-scoped
    // instance that other screens share.
    IntercomRepository intercomRepository = targetScope.getInstance(IntercomRepository.class);
    CareerCoachPageViewTrackingRepository trackingRepository = targetScope.getInstance(CareerCoachPageViewTrackingRepository.class);
    SalaryPlannerState salaryPlannerState = targetScope.getInstance(SalaryPlannerState.class);
    return new com.stepstone.feature.careercoach.presentation.viewmodel.SCCareerCoachLandingViewModel(intercomRepository, trackingRepository, salaryPlannerState);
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
