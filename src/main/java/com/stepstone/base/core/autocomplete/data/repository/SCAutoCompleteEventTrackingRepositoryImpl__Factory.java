/*
 * Supplies one SCAutoCompleteEventTrackingRepositoryImpl to the whole app. It resolves against the
 * root scope and reports both a scope and a singleton annotation. So Toothpick creates it once
 * from the tracker manager and the autocomplete usage event factory, and reuses that instance
 * afterwards.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteEventTrackingRepositoryImpl__Factory implements Factory<SCAutoCompleteEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAutoCompleteEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory param2 = targetScope.getInstance(com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory.class);
    SCAutoCompleteEventTrackingRepositoryImpl target = new SCAutoCompleteEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root scope also means both dependencies are looked up there, so bindings made
    // only in a screen's child scope are not seen.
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
