/*
 * Builds SCRequestQueueFactory once in the root scope and passes it an SCHttpStackFactory resolved
 * there. With the scope and singleton flags both true, Toothpick keeps that instance and every
 * scope receives the same one.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestQueueFactory__Factory implements Factory<SCRequestQueueFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRequestQueueFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs in the root scope, not the caller's, so a binding made only in a child scope
    // is not used.
    com.stepstone.base.util.volley.SCHttpStackFactory param1 = targetScope.getInstance(com.stepstone.base.util.volley.SCHttpStackFactory.class);
    SCRequestQueueFactory target = new SCRequestQueueFactory(param1);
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
