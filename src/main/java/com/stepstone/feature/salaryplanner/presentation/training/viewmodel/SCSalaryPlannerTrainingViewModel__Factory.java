/*
 * Creates SCSalaryPlannerTrainingViewModel objects for Toothpick from eleven dependencies looked
 * up in the requesting scope. createInstance fetches each one by class, then passes them in order
 * to the constructor. Because every annotation flag returns false, the built view model is not
 * cached, and each use of this factory makes a new one.
 */
package com.stepstone.feature.salaryplanner.presentation.training.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerTrainingViewModel__Factory implements Factory<SCSalaryPlannerTrainingViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerTrainingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The first four arguments share one type and come from four separate getInstance calls.
    // Whether they are one object or four depends on how SCGetAnswersByTypeUseCase is bound in the
    // scope. The constructor tells them apart only by position.
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAnswersByTypeUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase param5 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase param6 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase param7 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCStoreSurveyStepUseCase.class);
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase param8 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.common.validation.SCFormValidator param9 = targetScope.getInstance(com.stepstone.feature.salaryplanner.common.validation.SCFormValidator.class);
    com.stepstone.base.util.SCUserProvider param10 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository param11 = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository.class);
    // Because four arguments share a type, swapping two of them still compiles. Their order must
    // therefore be kept in line with the constructor's parameter order by hand.
    SCSalaryPlannerTrainingViewModel target = new SCSalaryPlannerTrainingViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used as is, so lookups start where the request came from and fall back to
    // parent scopes.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope annotation ties this view model to one scope, so any scope may build it.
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
