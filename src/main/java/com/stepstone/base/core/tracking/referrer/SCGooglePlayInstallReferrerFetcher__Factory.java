/*
 * Tells Toothpick to build a new SCGooglePlayInstallReferrerFetcher on each request, from the
 * Application and an SCSharedPreferencesRepository. Nothing is cached, so each injection gets its
 * own fetcher.
 */
package com.stepstone.base.core.tracking.referrer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlayInstallReferrerFetcher__Factory implements Factory<SCGooglePlayInstallReferrerFetcher> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGooglePlayInstallReferrerFetcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // The preferences repository is looked up in the caller's scope and its parents.
    // SCTrackingSessionManager__Factory looks up the same type only in the root scope, so both get
    // the same object when only the root binds it.
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    SCGooglePlayInstallReferrerFetcher target = new SCGooglePlayInstallReferrerFetcher(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
