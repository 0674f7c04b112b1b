/*
 * Builds a WorkExperienceViewModel for Toothpick: createInstance looks up the two work-experience
 * use cases and the two tracking repositories in the scope it is given, then passes them to the
 * constructor in that order.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceViewModel__Factory implements Factory<WorkExperienceViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkExperienceViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so each dependency is resolved from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase.class);
    com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase.class);
    com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository param3 = targetScope.getInstance(com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository.class);
    eventtracking.ProfileEventTrackingRepository param4 = targetScope.getInstance(eventtracking.ProfileEventTrackingRepository.class);
    WorkExperienceViewModel target = new WorkExperienceViewModel(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All five annotation flags are false, so Toothpick treats the view model as unscoped and
    // builds a new one on each request.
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
