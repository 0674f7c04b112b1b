/*
 * Keeps one app-wide SCAutoCompletePageViewTrackingRepositoryImpl, built once in the root scope
 * from the tracker manager and the autocomplete page view factory. The scope and singleton flags
 * make Toothpick reuse that first instance.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompletePageViewTrackingRepositoryImpl__Factory implements Factory<SCAutoCompletePageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAutoCompletePageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup runs in the root scope, so the tracker manager must be available there; a
    // binding added only in a child scope would not be found.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory param2 = targetScope.getInstance(com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory.SCAutoCompletePageViewFactory.class);
    SCAutoCompletePageViewTrackingRepositoryImpl target = new SCAutoCompletePageViewTrackingRepositoryImpl(param1, param2);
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
