/*
 * Tells Toothpick to build SCTrackingSessionManager once and keep it in the root scope. It builds
 * it from a shared-preferences repository, an id generator and a date provider.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrackingSessionManager__Factory implements Factory<SCTrackingSessionManager> {
  @Override
  public SCTrackingSessionManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three are looked up in the root scope and passed in constructor order: preferences
    // repository, then id generator, then date provider. Bindings made only in a child scope are
    // not seen.
    return new SCTrackingSessionManager(targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class)
    , targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class)
    , targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
