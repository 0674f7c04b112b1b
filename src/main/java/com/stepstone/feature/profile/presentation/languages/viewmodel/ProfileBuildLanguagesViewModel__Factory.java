/*
 * Constructs ProfileBuildLanguagesViewModel from SCCreateLanguagesUseCase,
 * SCUpdateLanguagesUseCase, the page-view and event tracking repositories, SCResourcesRepository
 * and StringProficiencyLevelProvider, in that constructor order and all from the requesting scope.
 * Every flag is false, so Toothpick caches nothing and each call yields a new view model.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileBuildLanguagesViewModel__Factory implements Factory<ProfileBuildLanguagesViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileBuildLanguagesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase.class);
    com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase.class);
    com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository param3 = targetScope.getInstance(com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository.class);
    eventtracking.ProfileEventTrackingRepository param4 = targetScope.getInstance(eventtracking.ProfileEventTrackingRepository.class);
    // These are the same create, update, tracking and resources dependencies as
    // SCBuildEducationViewModel, but resources come after the tracking repositories rather than
    // before them, matching this constructor.
    com.stepstone.base.core.common.data.SCResourcesRepository param5 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // StringProficiencyLevelProvider is taken from the languagesui package and has no counterpart
    // in the education factories.
    com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider param6 = targetScope.getInstance(com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider.class);
    ProfileBuildLanguagesViewModel target = new ProfileBuildLanguagesViewModel(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so child bindings win.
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
