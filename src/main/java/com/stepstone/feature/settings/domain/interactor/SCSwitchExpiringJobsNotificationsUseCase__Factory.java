/*
 * Builds a SCSwitchExpiringJobsNotificationsUseCase for Toothpick. createInstance pulls a
 * PreferencesRepository and a ListingTracker from the scope it was asked on and passes them to the
 * constructor in that order. Every annotation flag is false and getTargetScope returns the given
 * scope, so nothing here asks Toothpick to keep or reuse the instance.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.data.repository.ListingTracker;

import com.stepstone.base.domain.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSwitchExpiringJobsNotificationsUseCase__Factory implements Factory<SCSwitchExpiringJobsNotificationsUseCase> {
  @Override
  public SCSwitchExpiringJobsNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferenceRepository = targetScope.getInstance(PreferencesRepository.class);
    // Argument order matters: the constructor takes the preferences repository first and the
    // tracker second.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    return new SCSwitchExpiringJobsNotificationsUseCase(preferenceRepository, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
