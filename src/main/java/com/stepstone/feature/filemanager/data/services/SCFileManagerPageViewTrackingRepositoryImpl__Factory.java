/*
 * Builds SCFileManagerPageViewTrackingRepositoryImpl for Toothpick from the tracker manager and
 * the file manager page view factory. Both are resolved in the root scope and passed to the
 * constructor in that order. The scope and singleton flags are true, so one repository lives in
 * the root scope and is shared with its child scopes.
 */
package com.stepstone.feature.filemanager.data.services;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerPageViewTrackingRepositoryImpl__Factory implements Factory<SCFileManagerPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileManagerPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving from the root scope means the tracker manager and the page view factory must be
    // bound there, not only in some child scope.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory param2 = targetScope.getInstance(com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory.class);
    SCFileManagerPageViewTrackingRepositoryImpl target = new SCFileManagerPageViewTrackingRepositoryImpl(param1, param2);
    return target;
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
