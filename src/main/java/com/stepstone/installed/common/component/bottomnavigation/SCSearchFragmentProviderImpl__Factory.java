/*
 * Tells Toothpick how to make SCSearchFragmentProviderImpl. createInstance uses only the
 * no-argument constructor, and the all-false flags leave Toothpick no scope or singleton to keep
 * it in.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSearchFragmentProviderImpl__Factory implements Factory<SCSearchFragmentProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSearchFragmentProviderImpl createInstance(Scope scope) {
    return new SCSearchFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, since the class is not tied to any other scope.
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
