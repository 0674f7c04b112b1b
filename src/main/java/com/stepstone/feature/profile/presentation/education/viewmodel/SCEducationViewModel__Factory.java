/*
 * Constructs SCEducationViewModel, the type SCEducationActivity observes, from
 * SCGetEducationUseCase, SCDeleteEducationUseCase and the two profile tracking repositories, all
 * looked up in the requesting scope. Every flag is false, so Toothpick builds a new one per call.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationViewModel__Factory implements Factory<SCEducationViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCEducationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Get and delete are the only use cases here; the create and update use cases are wired in
    // SCBuildEducationViewModel's factory.
    com.stepstone.base.domain.interactor.SCGetEducationUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetEducationUseCase.class);
    com.stepstone.base.domain.interactor.SCDeleteEducationUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCDeleteEducationUseCase.class);
    com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository param3 = targetScope.getInstance(com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository.class);
    eventtracking.ProfileEventTrackingRepository param4 = targetScope.getInstance(eventtracking.ProfileEventTrackingRepository.class);
    SCEducationViewModel target = new SCEducationViewModel(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no jump to the root or to ProfileScope, unlike the navigator factory.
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
