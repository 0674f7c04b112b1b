/*
 * Builds a JobTitleViewModel for Toothpick from nine dependencies resolved in the requesting scope
 * and passed in one call. They are the feature resolver, a work preference sync use case, the chip
 * factory, event tracking, the section notice repository, the track, create and delete job title
 * use cases, and the configuration factory.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel;

import com.stepstone.feature.profile.domain.interactor.CreateJobTitleUseCase;
import com.stepstone.feature.profile.domain.interactor.DeleteJobTitleUseCase;
import com.stepstone.feature.profile.domain.interactor.SynchronizeWorkPreferencesUseCase;
import com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase;
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory;
import com.stepstone.feature.profile.utils.ChipModelFactory;
import eventtracking.ProfileEventTrackingRepository;
import feature.FeatureResolver;
import repository.ProfileSectionNoticeRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for JobTitleViewModel; it is unscoped, so a new instance is built on every request.
 */
public final class JobTitleViewModel__Factory implements Factory<JobTitleViewModel> {
  @Override
  public JobTitleViewModel createInstance(Scope scope) {
    // Resolution happens in the scope that asked, so a binding registered there or in a parent
    // scope decides which implementation each parameter receives.
    Scope targetScope = getTargetScope(scope);
    FeatureResolver param1 = targetScope.getInstance(FeatureResolver.class);
    // The location factory does not request this synchronization use case, which is why this
    // constructor takes nine parameters rather than eight.
    SynchronizeWorkPreferencesUseCase param2 = targetScope.getInstance(SynchronizeWorkPreferencesUseCase.class);
    ChipModelFactory param3 = targetScope.getInstance(ChipModelFactory.class);
    ProfileEventTrackingRepository param4 = targetScope.getInstance(ProfileEventTrackingRepository.class);
    ProfileSectionNoticeRepository param5 = targetScope.getInstance(ProfileSectionNoticeRepository.class);
    TrackJobTitlesUseCase param6 = targetScope.getInstance(TrackJobTitlesUseCase.class);
    CreateJobTitleUseCase param7 = targetScope.getInstance(CreateJobTitleUseCase.class);
    DeleteJobTitleUseCase param8 = targetScope.getInstance(DeleteJobTitleUseCase.class);
    WorkPreferencesConfigurationFactory param9 = targetScope.getInstance(WorkPreferencesConfigurationFactory.class);
    // Arguments are positional; the order must follow the constructor.
    return new JobTitleViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9);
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
