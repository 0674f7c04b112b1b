/*
 * Builds the single BeeHelper in the root scope with its no-argument constructor. The true scope
 * and singleton flags make Toothpick cache it, so every lookup after the first returns the same
 * helper.
 */
package com.stepstone.base.util.bee;

import toothpick.Factory;
import toothpick.Scope;

public final class BeeHelper__Factory implements Factory<BeeHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public BeeHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BeeHelper target = new BeeHelper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is chosen even though no dependencies are looked up there.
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
