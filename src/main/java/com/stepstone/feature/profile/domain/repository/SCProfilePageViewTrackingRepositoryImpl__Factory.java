/*
 * Provides SCProfilePageViewTrackingRepositoryImpl to Toothpick as one instance kept in the root
 * scope. createInstance resolves the tracker manager and the page-view factory from the root, not
 * from the requesting scope, and constructs the repository. The scope and singleton flags are
 * true, so every request in any scope receives that same repository once it has been built.
 */
package com.stepstone.feature.profile.domain.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfilePageViewTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.profile.domain.repository.SCProfilePageViewTrackingRepositoryImpl> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.profile.domain.repository.SCProfilePageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // The root is used for the dependency lookups as well as for storage, so both the tracker
    // manager and the page-view factory must be resolvable from the root scope itself.
    Scope parentScope = getTargetScope(scope) ;
    com.stepstone.base.util.analytics.SCTrackerManager param0 = (com.stepstone.base.util.analytics.SCTrackerManager) parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory param1 = (com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory) parentScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    return new com.stepstone.feature.profile.domain.repository.SCProfilePageViewTrackingRepositoryImpl(param0, param1);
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
    // Combined with hasScopeAnnotation and the root target, this keeps the instance for the root
    // scope's lifetime.
    return true;
  }
}
