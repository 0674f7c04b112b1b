/*
 * Toothpick factory that keeps one SCOneClickApplyRepositoryImpl in the root scope. It is built
 * with the no-argument constructor, and the scope and singleton flags make Toothpick reuse it.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyRepositoryImpl__Factory implements Factory<SCOneClickApplyRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOneClickApplyRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOneClickApplyRepositoryImpl target = new SCOneClickApplyRepositoryImpl();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope owns the instance, so every child scope shares it.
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
