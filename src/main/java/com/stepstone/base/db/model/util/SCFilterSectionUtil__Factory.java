/*
 * Toothpick's factory for SCFilterSectionUtil. It builds the object with its no-argument
 * constructor and names the root scope as its target. It declares the object scope-bound and
 * singleton, with no releasable flags.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFilterSectionUtil__Factory implements Factory<SCFilterSectionUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFilterSectionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFilterSectionUtil target = new SCFilterSectionUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves to the root of the caller's scope, so one instance serves every child scope.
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
