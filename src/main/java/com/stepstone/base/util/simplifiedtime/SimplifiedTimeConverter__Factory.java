/*
 * Builds a new SimplifiedTimeConverter through its no-argument constructor on every request. No
 * member injector runs, so the converter gets nothing from the scope.
 */
package com.stepstone.base.util.simplifiedtime;

import toothpick.Factory;
import toothpick.Scope;

public final class SimplifiedTimeConverter__Factory implements Factory<SimplifiedTimeConverter> {
  @Override
  @SuppressWarnings("unchecked")
  public SimplifiedTimeConverter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SimplifiedTimeConverter target = new SimplifiedTimeConverter();
    return target;
  }

  /**
   * Returning the caller's scope, together with false scope and singleton flags, keeps the
   * converter unscoped, so no instance is shared.
   */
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
