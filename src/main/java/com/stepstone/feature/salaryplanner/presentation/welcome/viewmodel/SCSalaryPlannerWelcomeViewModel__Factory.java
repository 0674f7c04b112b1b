/*
 * Builds SCSalaryPlannerWelcomeViewModel objects for Toothpick, matching the view model's injected
 * constructor. createInstance resolves the seven use cases and helpers from the requesting scope
 * and passes them in. With every annotation flag false, nothing is cached, so each use of this
 * factory yields a new view model.
 */
package com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerWelcomeViewModel__Factory implements Factory<SCSalaryPlannerWelcomeViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerWelcomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run by class through targetScope and its parents. One that Toothpick cannot satisfy
    // throws before the constructor runs.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyStepUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCDeleteStoredSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCStoreAnswersUseCase param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCStoreAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCCreateSurveyUseCase param5 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCCreateSurveyUseCase.class);
    com.stepstone.base.util.SCUserProvider param6 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository param7 = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository.class);
    // The order mirrors the constructor: step read, step store, survey delete, answers store,
    // survey create, user provider, then page view tracking. Any change to that parameter list
    // must be repeated here.
    SCSalaryPlannerWelcomeViewModel target = new SCSalaryPlannerWelcomeViewModel(param1, param2, param3, param4, param5, param6, param7);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used unchanged, so the view model sees whatever bindings that scope
    // and its parents hold.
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
