/*
 * Tells Toothpick to build a new SCLogMessageFactory, given the Application, each time one is
 * requested. Every flag is false, so two injections get two factories.
 */
package com.stepstone.base.core.tracking.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogMessageFactory__Factory implements Factory<SCLogMessageFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLogMessageFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is resolved from the caller's scope, falling back to its parents. A scope
    // with no Application binding of its own still gets the one from above.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCLogMessageFactory target = new SCLogMessageFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
