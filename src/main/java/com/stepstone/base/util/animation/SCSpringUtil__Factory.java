/*
 * Builds SCSpringUtil with its no-argument constructor, ignoring the scope. All flags are false,
 * so Toothpick creates a fresh instance for each lookup in the caller's scope.
 */
package com.stepstone.base.util.animation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSpringUtil__Factory implements Factory<SCSpringUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSpringUtil createInstance(Scope scope) {
    // No dependencies are resolved, because the constructor takes none.
    return new SCSpringUtil();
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
