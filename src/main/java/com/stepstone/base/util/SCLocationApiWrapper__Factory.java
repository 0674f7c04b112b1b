/*
 * Lets Toothpick build SCLocationApiWrapper, whose constructor takes nothing. Matching the class's
 * Singleton annotation, the target is the root scope and the scope and singleton flags are true,
 * so one wrapper is created and then reused by every scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLocationApiWrapper__Factory implements Factory<SCLocationApiWrapper> {
  @Override
  public SCLocationApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCLocationApiWrapper();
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
