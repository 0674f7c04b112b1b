/*
 * Builds an SCSalaryPlannerEntryFragmentViewModel for Toothpick from its two dependencies, an
 * SCGetSurveyFromServerUseCase and an SCUserProvider. Both are resolved in the scope handed to
 * createInstance. Every annotation flag returns false, so the view model is unscoped, and each
 * createInstance call returns a new object.
 */
package com.stepstone.feature.salaryplanner.presentation.main.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerEntryFragmentViewModel__Factory implements Factory<SCSalaryPlannerEntryFragmentViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerEntryFragmentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The use case comes through the same scope, so its own repository, thread and Rx dependencies
    // must also be resolvable from there.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyFromServerUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyFromServerUseCase.class);
    com.stepstone.base.util.SCUserProvider param2 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    SCSalaryPlannerEntryFragmentViewModel target = new SCSalaryPlannerEntryFragmentViewModel(param1, param2);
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
