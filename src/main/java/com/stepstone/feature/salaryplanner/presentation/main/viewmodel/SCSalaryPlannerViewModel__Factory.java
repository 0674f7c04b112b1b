/*
 * Builds an SCSalaryPlannerViewModel for Toothpick from an SCDeleteStoredSurveyUseCase and a
 * PreferencesRepository, both resolved in the scope passed to createInstance. All annotation flags
 * are false, so the view model is not kept as a singleton or tied to a scope, and each call
 * constructs a new one.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerViewModel__Factory implements Factory<SCSalaryPlannerViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase.class);
    // PreferencesRepository reaches the view model directly, as well as through the delete use
    // case, whose factory also takes that type.
    com.stepstone.base.domain.repository.PreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    SCSalaryPlannerViewModel target = new SCSalaryPlannerViewModel(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
