/*
 * Builds SCRevealUtil through its no-argument constructor without asking the scope for anything.
 * Every flag is false and the given scope is returned unchanged, so each lookup yields a new
 * instance.
 */
package com.stepstone.base.util.animation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCRevealUtil__Factory implements Factory<SCRevealUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRevealUtil createInstance(Scope scope) {
    // The scope argument is not consulted, since the constructor takes no dependencies.
    return new SCRevealUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
