/*
 * Builds an SCSalaryPlannerCurrentJobViewModel for Toothpick from nine dependencies resolved in
 * the scope given to createInstance. Besides the answer lookup, survey store and get use cases,
 * form validator, user provider and page view repository, it takes SCStoreSurveyStepUseCase, a
 * PreferencesRepository and a FeatureResolver. No other factory here requests the FeatureResolver.
 * All annotation flags return false, so the view model is unscoped, and each call constructs a new
 * one.
 */
package com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerCurrentJobViewModel__Factory implements Factory<SCSalaryPlannerCurrentJobViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerCurrentJobViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    // The view model receives PreferencesRepository directly, alongside SCStoreSurveyStepUseCase,
    // whose own factory draws on the same type.
    com.stepstone.base.domain.repository.PreferencesRepository param5 = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    feature.FeatureResolver param6 = targetScope.getInstance(feature.FeatureResolver.class);
    com.stepstone.feature.salaryplanner.common.validation.SCFormValidator param7 = targetScope.getInstance(com.stepstone.feature.salaryplanner.common.validation.SCFormValidator.class);
    com.stepstone.base.util.SCUserProvider param8 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository param9 = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository.class);
    // All nine arguments have distinct types, so a mismatch between this call and the
    // constructor's parameter order shows up as a compile error rather than a wrong wiring.
    SCSalaryPlannerCurrentJobViewModel target = new SCSalaryPlannerCurrentJobViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9);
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
