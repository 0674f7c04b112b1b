/*
 * Builds the tracking repository for apply events for the Toothpick dependency-injection
 * container. createInstance pulls a tracker manager and an event factory from the caller's own
 * scope and passes them to the constructor in that order. Every annotation flag is false, so the
 * result is neither bound to a scope nor cached, and each request yields a new instance.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyEventTrackingRepositoryImpl__Factory implements Factory<SCApplyEventTrackingRepositoryImpl> {
  @Override public SCApplyEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCApplyEventFactory sCApplyEventFactory = targetScope.getInstance(SCApplyEventFactory.class);
    return new SCApplyEventTrackingRepositoryImpl(sCTrackerManager, sCApplyEventFactory);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
