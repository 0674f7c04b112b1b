/*
 * Builds the splash event factory for Toothpick as a root-scope singleton. getTargetScope returns
 * the root and the scope and singleton flags are true, so one factory is created there from the
 * Application instance and returned to every request in the scope tree.
 */
package com.stepstone.feature.splash.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashEventFactory__Factory implements Factory<SplashEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SplashEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SplashEventFactory target = new SplashEventFactory(param1);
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
