/*
 * Toothpick's factory for SCFilterItemUtil. It builds the object with its no-argument constructor
 * and names the root scope as its target. It declares the object scope-bound and singleton, and
 * nothing releasable.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFilterItemUtil__Factory implements Factory<SCFilterItemUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFilterItemUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFilterItemUtil target = new SCFilterItemUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves to the root of the caller's scope, so every child scope is handed the same
    // instance.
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
