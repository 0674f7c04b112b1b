/*
 * Builds SCReconfigureTrackersRepositoryImpl for Toothpick from a tracker manager, a lazily
 * resolved IVW tracker and the preferences repository. It resolves everything in the caller's
 * scope. The tracker manager and preferences are built eagerly, while the IVW tracker is only
 * wrapped. With every flag false, no instance is kept between requests.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCReconfigureTrackersRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCReconfigureTrackersRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.SCReconfigureTrackersRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager scTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // getLazy returns a Lazy handle instead of the tracker. The SCIVWTracker is only built when
    // the repository first calls get on it, and later calls return that same object.
    Lazy<com.stepstone.base.core.tracking.tracker.SCIVWTracker> lazyscIVWTracker = targetScope.getLazy(com.stepstone.base.core.tracking.tracker.SCIVWTracker.class);
    com.stepstone.base.domain.repository.PreferencesRepository preferencesRepository = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    // The constructor receives the Lazy wrapper itself, so its parameter must be typed
    // Lazy<SCIVWTracker>.
    return new com.stepstone.base.data.repository.SCReconfigureTrackersRepositoryImpl(scTrackerManager, lazyscIVWTracker, preferencesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both the eager lookups and the later Lazy.get resolve against this same caller scope.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
