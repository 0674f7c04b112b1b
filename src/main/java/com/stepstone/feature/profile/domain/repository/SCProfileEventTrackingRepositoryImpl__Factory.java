/*
 * Provides SCProfileEventTrackingRepositoryImpl to Toothpick as a single instance held in the root
 * scope. getTargetScope always returns the root, and createInstance resolves the tracker manager
 * and profile event factory from that root before constructing the repository. Because the scope
 * and singleton flags are true, the first request from any scope creates the instance and every
 * later request reuses it.
 */
package com.stepstone.feature.profile.domain.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileEventTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.profile.domain.repository.SCProfileEventTrackingRepositoryImpl> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.profile.domain.repository.SCProfileEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Dependencies come from the root scope, not the requesting one, so bindings placed only in a
    // child scope are never seen here. This keeps the shared instance from holding objects of a
    // shorter-lived scope.
    Scope parentScope = getTargetScope(scope) ;
    com.stepstone.base.util.analytics.SCTrackerManager param0 = (com.stepstone.base.util.analytics.SCTrackerManager) parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory param1 = (com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory) parentScope.getInstance(com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory.class);
    return new com.stepstone.feature.profile.domain.repository.SCProfileEventTrackingRepositoryImpl(param0, param1);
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // A true value here, with a root target scope, means one repository for the whole scope tree.
    return true;
  }
}
