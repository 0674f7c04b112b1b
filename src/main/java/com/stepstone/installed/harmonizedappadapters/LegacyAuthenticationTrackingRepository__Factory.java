/*
 * Builds a LegacyAuthenticationTrackingRepository for the Toothpick injector. It is built from the
 * tracker manager plus three factories: login event, general event and page view. Lookups are
 * redirected to the root scope, and the scope and singleton flags are true. One repository
 * therefore lives in the root and is returned to every requester.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAuthenticationTrackingRepository__Factory implements Factory<LegacyAuthenticationTrackingRepository> {
  @Override
  public LegacyAuthenticationTrackingRepository createInstance(Scope scope) {
    // Because this is the root scope, the three factories and the tracker manager must all be
    // bound at the top level.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    LoginEventFactory loginEventFactory = targetScope.getInstance(LoginEventFactory.class);
    SCEventFactory sCEventFactory = targetScope.getInstance(SCEventFactory.class);
    SCPageViewFactory sCPageViewFactory = targetScope.getInstance(SCPageViewFactory.class);
    // Argument order follows the constructor: tracker manager, login events, general events, then
    // page views.
    return new LegacyAuthenticationTrackingRepository(sCTrackerManager, loginEventFactory, sCEventFactory, sCPageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With the root as target, true means the injector caches the repository there after the first
    // createInstance call.
    return true;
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
