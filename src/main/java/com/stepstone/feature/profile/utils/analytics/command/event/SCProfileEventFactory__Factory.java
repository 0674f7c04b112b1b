/*
 * Supplies SCProfileEventFactory to Toothpick as a singleton held in the root scope, built from
 * the Application instance found there.
 */
package com.stepstone.feature.profile.utils.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileEventFactory__Factory implements Factory<SCProfileEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProfileEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in the root scope, since lookup starts there.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCProfileEventFactory target = new SCProfileEventFactory(param1);
    return target;
  }

  /**
   * Returning the root scope puts both dependency lookup and the cached singleton there, so every
   * child scope shares one instance.
   */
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
