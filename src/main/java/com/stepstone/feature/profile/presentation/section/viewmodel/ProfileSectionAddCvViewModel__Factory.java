/*
 * Builds ProfileSectionAddCvViewModel for Toothpick: createInstance resolves the event-tracking
 * repository and the parsed-CV use case from the scope returned by getTargetScope, which is the
 * given scope, and passes them to the constructor in that order. Every annotation flag is false,
 * so the scope keeps no cached or singleton copy of the view model.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel;

import eventtracking.ProfileEventTrackingRepository;
import com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionAddCvViewModel__Factory implements Factory<ProfileSectionAddCvViewModel> {
  @Override
  public ProfileSectionAddCvViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileEventTrackingRepository param2 = targetScope.getInstance(ProfileEventTrackingRepository.class);
    GetUserParsedCvUseCase param3 = targetScope.getInstance(GetUserParsedCvUseCase.class);
    return new ProfileSectionAddCvViewModel(param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
