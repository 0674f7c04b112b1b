/*
 * Builds an SCQuestionnairePresenter from five collaborators looked up in the requesting scope:
 * the questionnaire form and response use cases, the user-info refresh use case, and the page-view
 * and event tracking repositories. Each one comes straight from the scope, so the presenter
 * receives whatever binding that scope holds for the type. All flags are false, so the factory
 * asks for no caching, and each createInstance call returns a new presenter.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import eventtracking.ProfileEventTrackingRepository;
import com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireFormUseCase;
import com.stepstone.feature.profile.domain.interactor.SCProfileQuestionnaireResponseUseCase;
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCQuestionnairePresenter__Factory implements Factory<SCQuestionnairePresenter> {
  @Override
  public SCQuestionnairePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCProfileQuestionnaireFormUseCase sCProfileQuestionnaireFormUseCase = targetScope.getInstance(SCProfileQuestionnaireFormUseCase.class);
    SCProfileQuestionnaireResponseUseCase sCProfileQuestionnaireResponseUseCase = targetScope.getInstance(SCProfileQuestionnaireResponseUseCase.class);
    SCRefreshUserInfoUseCase sCRefreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
    ProfilePageViewTrackingRepository profilePageViewTrackingRepository = targetScope.getInstance(ProfilePageViewTrackingRepository.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    // Arguments must follow the constructor's parameter order; the form and response use cases are
    // different types, so swapping them would fail to compile rather than silently mix them up.
    SCQuestionnairePresenter instance = new SCQuestionnairePresenter(sCProfileQuestionnaireFormUseCase, sCProfileQuestionnaireResponseUseCase, sCRefreshUserInfoUseCase, profilePageViewTrackingRepository, profileEventTrackingRepository);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
