/*
 * Creates SCFragmentUtil, which has no dependencies, and marks it as a singleton of the root
 * scope. Toothpick builds it on the first request and afterwards returns the same instance from
 * the root scope.
 */
package com.stepstone.base.util.fragment;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFragmentUtil__Factory implements Factory<SCFragmentUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFragmentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFragmentUtil target = new SCFragmentUtil();
    return target;
  }

  /**
   * Because this returns the root, the target scope is always the root, even though nothing is
   * resolved from it.
   */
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
