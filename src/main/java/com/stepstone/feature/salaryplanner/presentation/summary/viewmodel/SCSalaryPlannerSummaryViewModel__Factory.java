/*
 * Creates SCSalaryPlannerSummaryViewModel objects for Toothpick. createInstance resolves the ten
 * constructor dependencies from the scope returned by getTargetScope, which is the requesting
 * scope itself. It then passes them to the constructor in order. Every annotation flag below
 * returns false, so Toothpick keeps no built instance and each use of this factory yields a new
 * view model.
 */
package com.stepstone.feature.salaryplanner.presentation.summary.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSalaryPlannerSummaryViewModel__Factory implements Factory<SCSalaryPlannerSummaryViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSalaryPlannerSummaryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is by class in targetScope, which also searches its parent scopes. If Toothpick
    // can neither find a binding nor build the type, getInstance throws and no view model is made.
    com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase param1 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.survey.interactor.SCGetSurveyUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAllAnswers param2 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetAllAnswers.class);
    com.stepstone.feature.salaryplanner.domain.places.interactor.SCGetGooglePlacesUseCase param3 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.places.interactor.SCGetGooglePlacesUseCase.class);
    com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase param4 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.answers.interactor.SCGetJobTitleAnswersUseCase.class);
    com.stepstone.feature.salaryplanner.domain.prediction.interactor.SCGetPredictionUseCase param5 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.prediction.interactor.SCGetPredictionUseCase.class);
    com.stepstone.feature.salaryplanner.domain.prediction.interactor.SCUpdatePredictionUseCase param6 = targetScope.getInstance(com.stepstone.feature.salaryplanner.domain.prediction.interactor.SCUpdatePredictionUseCase.class);
    com.stepstone.base.domain.interactor.SCCreateOrUpdateRecentSearchInDatabaseUseCase param7 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateOrUpdateRecentSearchInDatabaseUseCase.class);
    com.stepstone.base.util.SCUserProvider param8 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository param9 = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.tracking.repository.PageViewRepository.class);
    com.stepstone.base.domain.repository.PreferencesRepository param10 = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    // The arguments are positional, so their order must follow the constructor's parameter list. A
    // parameter added to the constructor needs its own lookup here.
    SCSalaryPlannerSummaryViewModel target = new SCSalaryPlannerSummaryViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the given scope rather than a fixed one lets the same view model class be
    // built in whichever scope asks for it.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the other flags returning false, this keeps Toothpick from caching the view
    // model, so two requests give two separate instances.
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
