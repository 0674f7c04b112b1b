/*
 * Constructs ProfilePageViewTrackingImpl from SCTrackerManager, SCPageViewFactory and
 * SCProfilePageViewFactory. Like the event-tracking factory, it targets the root scope and reports
 * scope and singleton annotations, so a single instance is built on the first request and shared
 * afterwards.
 */
package com.stepstone.feature.profile.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePageViewTrackingImpl__Factory implements Factory<ProfilePageViewTrackingImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfilePageViewTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory param2 = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    // Two page-view factories are passed: SCPageViewFactory from the base package and
    // SCProfilePageViewFactory from this feature, in that order.
    com.stepstone.feature.profile.utils.analytics.command.pageview.SCProfilePageViewFactory param3 = targetScope.getInstance(com.stepstone.feature.profile.utils.analytics.command.pageview.SCProfilePageViewFactory.class);
    ProfilePageViewTrackingImpl target = new ProfilePageViewTrackingImpl(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // All three lookups go to the root, so child-scope bindings never reach this singleton.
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
