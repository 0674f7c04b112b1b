/*
 * Constructs ProfileLanguagesViewModel from SCGetLanguagesUseCase, SCDeleteLanguagesUseCase and
 * the page-view and event tracking repositories, mirroring SCEducationViewModel's factory with
 * language use cases in place of education ones. Lookups use the requesting scope and every flag
 * is false, so each call builds a new instance.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileLanguagesViewModel__Factory implements Factory<ProfileLanguagesViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileLanguagesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only get and delete are used here; creating and updating languages are wired in
    // ProfileBuildLanguagesViewModel's factory.
    com.stepstone.base.domain.interactor.SCGetLanguagesUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetLanguagesUseCase.class);
    com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase.class);
    com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository param3 = targetScope.getInstance(com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository.class);
    eventtracking.ProfileEventTrackingRepository param4 = targetScope.getInstance(eventtracking.ProfileEventTrackingRepository.class);
    ProfileLanguagesViewModel target = new ProfileLanguagesViewModel(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope itself is used, so a child scope can override any of the four bindings.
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
