/*
 * Toothpick factory that builds BeeHelper through its no-argument constructor, with no member
 * injection. getTargetScope binds it to the root scope, and the flags report it as scoped and
 * singleton, so Toothpick caches one instance there.
 */
package com.stepstone.base.util.bee;

import toothpick.Factory;
import toothpick.Scope;

// Factory for: 'BeeHelper'
public final class SCBeeHelper__Factory implements Factory<BeeHelper> {

  @Override
  public BeeHelper createInstance(Scope scope) {

    com.stepstone.base.util.bee.BeeHelper currentClass = new com.stepstone.base.util.bee.BeeHelper();

    return currentClass;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope shares the instance with every child scope.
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
