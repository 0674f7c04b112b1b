/*
 * Builds a JobLocationViewModel for Toothpick by resolving its eight constructor dependencies from
 * the requesting scope and passing them in one call. They include the create, delete and track job
 * location use cases, the chip factory, the section notice repository, the feature resolver, event
 * tracking and the configuration factory.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel;

import com.stepstone.feature.profile.domain.interactor.CreateJobLocationUseCase;
import com.stepstone.feature.profile.domain.interactor.DeleteJobLocationUseCase;
import com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase;
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory;
import com.stepstone.feature.profile.utils.ChipModelFactory;
import eventtracking.ProfileEventTrackingRepository;
import feature.FeatureResolver;
import repository.ProfileSectionNoticeRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for JobLocationViewModel; it is unscoped, so a new instance is built on every request.
 */
public final class JobLocationViewModel__Factory implements Factory<JobLocationViewModel> {
  @Override
  public JobLocationViewModel createInstance(Scope scope) {
    // Resolution happens in the scope that asked, so a binding registered there or in a parent
    // scope decides which implementation each parameter receives.
    Scope targetScope = getTargetScope(scope);
    FeatureResolver param1 = targetScope.getInstance(FeatureResolver.class);
    ChipModelFactory param2 = targetScope.getInstance(ChipModelFactory.class);
    ProfileSectionNoticeRepository param3 = targetScope.getInstance(ProfileSectionNoticeRepository.class);
    ProfileEventTrackingRepository param4 = targetScope.getInstance(ProfileEventTrackingRepository.class);
    TrackJobLocationUseCase param5 = targetScope.getInstance(TrackJobLocationUseCase.class);
    CreateJobLocationUseCase param6 = targetScope.getInstance(CreateJobLocationUseCase.class);
    DeleteJobLocationUseCase param7 = targetScope.getInstance(DeleteJobLocationUseCase.class);
    WorkPreferencesConfigurationFactory param8 = targetScope.getInstance(WorkPreferencesConfigurationFactory.class);
    // Arguments are positional; their order must match the view model's constructor exactly.
    return new JobLocationViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
  }

  /**
   * The caller's scope is kept as the target; no root or parent scope is chosen, unlike a factory
   * that returns getRootScope.
   */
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
