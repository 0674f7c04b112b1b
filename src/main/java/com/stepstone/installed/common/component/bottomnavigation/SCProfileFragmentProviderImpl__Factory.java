/*
 * Tells Toothpick how to make SCProfileFragmentProviderImpl. createInstance ignores the scope's
 * bindings and calls the no-argument constructor, and every annotation flag is false, so Toothpick
 * caches nothing for it.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCProfileFragmentProviderImpl__Factory implements Factory<SCProfileFragmentProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProfileFragmentProviderImpl createInstance(Scope scope) {
    return new SCProfileFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation exists, so the target is simply the caller's own scope.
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
