/*
 * Toothpick factory for the shared SCTrackerManager. It pulls five collaborators from the root
 * scope: preferences, the log-message factory, the session manager, the install-referrer fetcher
 * and the excluded-tracker checker. It passes them to one constructor call, and its flags mark the
 * class as a scoped singleton.
 */
package com.stepstone.base.util.analytics;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory;
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrackerManager__Factory implements Factory<SCTrackerManager> {
  @Override
  @SuppressWarnings("unchecked")
  public SCTrackerManager createInstance(Scope scope) {
    // targetScope is the root scope here, so all five lookups see only root bindings and never
    // those of the child scope that asked.
    Scope targetScope = getTargetScope(scope);
    SCSharedPreferencesRepository sCSharedPreferencesRepository = targetScope.getInstance(SCSharedPreferencesRepository.class);
    SCLogMessageFactory sCLogMessageFactory = targetScope.getInstance(SCLogMessageFactory.class);
    SCTrackingSessionManager sCTrackingSessionManager = targetScope.getInstance(SCTrackingSessionManager.class);
    SCGooglePlayInstallReferrerFetcher sCGooglePlayInstallReferrerFetcher = targetScope.getInstance(SCGooglePlayInstallReferrerFetcher.class);
    // GTExcludedTrackerChecker carries no scope flags. Unless the root binds it otherwise, this
    // call creates a new checker, which then lives inside the singleton manager.
    GTExcludedTrackerChecker gTExcludedTrackerChecker = targetScope.getInstance(GTExcludedTrackerChecker.class);
    return new SCTrackerManager(sCSharedPreferencesRepository, sCLogMessageFactory, sCTrackingSessionManager, sCGooglePlayInstallReferrerFetcher, gTExcludedTrackerChecker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
