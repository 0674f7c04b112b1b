/*
 * Constructs SCBuildEducationViewModel from SCCreateEducationUseCase, SCUpdateEducationUseCase,
 * SCResourcesRepository and the profile page-view and event tracking repositories, all looked up
 * in the requesting scope. Every flag is false, so each createInstance call produces a separate
 * view model.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBuildEducationViewModel__Factory implements Factory<SCBuildEducationViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCBuildEducationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCreateEducationUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateEducationUseCase.class);
    com.stepstone.base.domain.interactor.SCUpdateEducationUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateEducationUseCase.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // Tracking arrives through two repository interfaces, so the objects are whatever the scope
    // binds to those types, not necessarily the ones from the tracking Impl factories.
    com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository param4 = targetScope.getInstance(com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository.class);
    eventtracking.ProfileEventTrackingRepository param5 = targetScope.getInstance(eventtracking.ProfileEventTrackingRepository.class);
    SCBuildEducationViewModel target = new SCBuildEducationViewModel(param1, param2, param3, param4, param5);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is used as requested, so these five lookups see child-scope bindings first.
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
