/*
 * Builds an AssistedLoginEventTrackingRepositoryImpl from the tracker manager,
 * AssistedLoginEventFactory and the page view factory. It carries no scope or singleton marking,
 * so each request makes a new instance.
 */
package com.stepstone.base.core.assistedlogin.data.services;

import toothpick.Factory;
import toothpick.Scope;

public final class AssistedLoginEventTrackingRepositoryImpl__Factory implements Factory<AssistedLoginEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AssistedLoginEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // targetScope is the requesting scope itself, so these lookups see child-scope bindings as
    // well as those of its parents.
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.util.analytics.command.event.AssistedLoginEventFactory.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory param3 = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    AssistedLoginEventTrackingRepositoryImpl target = new AssistedLoginEventTrackingRepositoryImpl(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged binds nothing to the root, unlike the root-scoped
    // factories beside it.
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
