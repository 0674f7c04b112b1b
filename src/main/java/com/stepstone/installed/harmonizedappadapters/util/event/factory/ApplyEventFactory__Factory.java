/*
 * Builds an ApplyEventFactory for Toothpick by resolving the Application, the
 * AdjustEventValuesProvider, the SCSerializedEventsHelper and the UrlConfig from the root scope,
 * then passing them to the constructor in that order. Both the scope flag and the singleton flag
 * are true, so Toothpick keeps one instance in the scope that getTargetScope returns, and children
 * that resolve it get that same object.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ApplyEventFactory__Factory implements Factory<ApplyEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public ApplyEventFactory createInstance(Scope scope) {
    // Lookups go to the root scope even when a child scope is passed in. A binding made only in a
    // child scope is therefore invisible to these four calls.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.AdjustEventValuesProvider adjustEventValuesProvider = targetScope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
    com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper serializedEventsHelper = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
    config.UrlConfig urlConfig = targetScope.getInstance(config.UrlConfig.class);
    return new ApplyEventFactory(application, adjustEventValuesProvider, serializedEventsHelper, urlConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasReleasableAnnotation() {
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
