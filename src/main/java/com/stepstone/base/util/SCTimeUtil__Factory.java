/*
 * Creates SCTimeUtil with its no-argument constructor. The root target scope and the true scope
 * and singleton flags make Toothpick keep a single instance there and share it with child scopes.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTimeUtil__Factory implements Factory<SCTimeUtil> {
  @Override
  public SCTimeUtil createInstance(Scope scope) {
    return new SCTimeUtil();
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
