/*
 * Tells Toothpick how to build SCDimensionUtil. It makes one instance from the Application bound
 * in the root scope and keeps it there for every scope to share.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDimensionUtil__Factory implements Factory<SCDimensionUtil> {
  @Override
  public SCDimensionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the root scope, so an Application binding made only in a child scope
    // is never used here.
    return new SCDimensionUtil(targetScope.getInstance(android.app.Application.class));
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
