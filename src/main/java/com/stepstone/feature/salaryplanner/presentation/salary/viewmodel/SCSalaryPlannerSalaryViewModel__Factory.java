/*
 * Builds an SCSalaryPlannerSalaryViewModel for Toothpick from eight dependencies resolved in the
 * scope handed to createInstance. They are two SCGetAnswersByTypeUseCase instances, the survey
 * get, store and store-step use cases, an SCFormValidator, an SCUserProvider and a
 * PageViewRepository. All annotation flags return false, so the view model is unscoped and a new
 * one is built on every call.
 */
package com.stepstone.feature.salaryplanner.presentation.salary.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerSalaryViewModel__Factory implements Factory<SCSalaryPlannerSalaryViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerSalaryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // param1 and param2 have the same type and are told apart only by position. Swapping the
    // matching constructor parameters still compiles, so any change there must be mirrored here by
    // hand. Whether they are distinct objects depends on how the scope binds that use case.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param5 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.common.validation.SCFormValidator param6 = targetScope.getInstance(com.stepstone.feature.salaryplanner.common.validation.SCFormValidator.class);
    com.stepstone.base.util.SCUserProvider param7 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository param8 = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository.class);
    // From param3 on the types differ, so an order mismatch there fails to compile.
    SCSalaryPlannerSalaryViewModel target = new SCSalaryPlannerSalaryViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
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
