/*
 * Builds a LegacyApplyFlowTrackingRepository for the Toothpick injector. It does so from the
 * tracker manager, the apply and web-view event factories, and feature flags. Every lookup goes to
 * the root scope, and the scope and singleton flags are true. As a result one repository is
 * created there and reused by all scopes below it.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.WebViewEventFactory;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyApplyFlowTrackingRepository__Factory implements Factory<LegacyApplyFlowTrackingRepository> {
  @Override
  public LegacyApplyFlowTrackingRepository createInstance(Scope scope) {
    // The target scope is the root, so all four dependencies come from root-level bindings
    // whatever scope made the request.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    ApplyEventFactory applyEventFactory = targetScope.getInstance(ApplyEventFactory.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    WebViewEventFactory webViewEventFactory = targetScope.getInstance(WebViewEventFactory.class);
    // The FeatureFlags argument sits between the two event factories, following the constructor's
    // parameter order.
    return new LegacyApplyFlowTrackingRepository(sCTrackerManager, applyEventFactory, featureFlags, webViewEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Pinning to the root keeps a single shared repository instead of one per screen scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True here, with the singleton flag, tells the injector to cache the instance in the target
    // scope rather than rebuild it.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
