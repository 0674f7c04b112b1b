/*
 * Builds a ProfileBuildWorkExperienceViewModel for Toothpick by fetching its eight constructor
 * dependencies out of the requesting scope and passing them in one call. The dependencies run from
 * the create and update work experience use cases through the resources repository, tracking
 * repositories and mappers to SCMonthAndYearProvider. The target scope is the requesting scope and
 * every annotation flag is false, so each request builds a fresh view model.
 */
package com.stepstone.feature.profile.presentation.workexperience.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileBuildWorkExperienceViewModel__Factory implements Factory<ProfileBuildWorkExperienceViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileBuildWorkExperienceViewModel createInstance(Scope scope) {
    // Dependencies are looked up in the scope returned here, which is the caller's own scope, so
    // bindings from that scope and its parents apply.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase.class);
    com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase param2 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository param4 = targetScope.getInstance(com.stepstone.feature.workexperience.data.repository.WorkExperiencePageViewTrackingRepository.class);
    eventtracking.ProfileEventTrackingRepository param5 = targetScope.getInstance(eventtracking.ProfileEventTrackingRepository.class);
    com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper param6 = targetScope.getInstance(com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper.class);
    com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper param7 = targetScope.getInstance(com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper.class);
    com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider param8 = targetScope.getInstance(com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider.class);
    // Arguments are positional, so their order must match the view model's constructor parameter
    // order.
    ProfileBuildWorkExperienceViewModel target = new ProfileBuildWorkExperienceViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope or singleton flag set, Toothpick caches nothing and calls createInstance on
   * every request.
   */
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
