/*
 * Builds a LegacyWebViewTrackingRepository from three parts: the tracker manager, a
 * WebViewEventFactory and an EventProcessor. All three are taken from the root scope. Because the
 * scope and singleton flags are true, Toothpick creates the repository once and serves the same
 * instance to every scope below the root.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.WebViewEventFactory;

import tracking3.EventProcessor;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyWebViewTrackingRepository__Factory implements Factory<LegacyWebViewTrackingRepository> {
  @Override
  public LegacyWebViewTrackingRepository createInstance(Scope scope) {
    // Resolving the target scope once and reusing it keeps the three lookups on the same root
    // scope.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    WebViewEventFactory webViewEventFactory = targetScope.getInstance(WebViewEventFactory.class);
    EventProcessor eventProcessor = targetScope.getInstance(EventProcessor.class);
    return new LegacyWebViewTrackingRepository(trackerManager, webViewEventFactory, eventProcessor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targeting the root means the three dependencies must be available there, because bindings
    // made only in a child scope are not visible from the root.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
