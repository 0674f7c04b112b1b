/*
 * Produces SwitchRecentSearchNotificationsUseCase from the alerts package, resolving a
 * PreferencesRepository and a ListingTracker and passing them to that class's constructor.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.data.repository.ListingTracker;

import com.stepstone.base.domain.repository.PreferencesRepository;
import com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSwitchRecentSearchNotificationsUseCase__Factory implements Factory<SwitchRecentSearchNotificationsUseCase> {
  @Override
  public SwitchRecentSearchNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferenceRepository = targetScope.getInstance(PreferencesRepository.class);
    // Both dependencies come from the caller's scope, because getTargetScope returns it unchanged.
    // None of the flags ask for caching, so each call builds a new use case.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    return new SwitchRecentSearchNotificationsUseCase(preferenceRepository, eventTrackingRepository);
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
