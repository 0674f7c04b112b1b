/*
 * Builds an SCSalaryPlannerExperienceViewModel for Toothpick from fifteen dependencies looked up
 * in the scope passed to createInstance. Five of them are SCGetAnswersByTypeUseCase, fetched by
 * five separate getInstance calls. The rest are a places lookup, job title, skills and dynamic
 * skills answer use cases, the survey store, step store and get use cases, a form validator, a
 * user provider and a page view repository. All annotation flags return false, so the view model
 * is unscoped and a new one is built per call.
 */
package com.stepstone.feature.salaryplanner.presentation.experience.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerExperienceViewModel__Factory implements Factory<SCSalaryPlannerExperienceViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerExperienceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The first five arguments share one type, so only their position tells the constructor which
    // is which. Reordering those constructor parameters still compiles, so these lookups and the
    // parameter list must be kept in step by hand. Whether the five are distinct objects depends
    // on how the scope binds SCGetAnswersByTypeUseCase.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param5 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    // From param6 on, each argument has its own type, so a mismatch in this part of the order is
    // caught by the compiler.
    com.stepstone.feature.salaryplanner.domain.places.interactor.SCGetGooglePlacesUseCase param6 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.places.interactor.SCGetGooglePlacesUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase param7 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase param8 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetSkillsAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase param9 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetDynamicSkillsAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase param10 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param11 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase param12 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.common.validation.SCFormValidator param13 = targetScope.getInstance(com.stepstone.feature.salaryplanner.common.validation.SCFormValidator.class);
    com.stepstone.base.util.SCUserProvider param14 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository param15 = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository.class);
    // There are fifteen positional arguments, and param1 to param15 must line up exactly with the
    // constructor's parameters.
    SCSalaryPlannerExperienceViewModel target = new SCSalaryPlannerExperienceViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15);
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
