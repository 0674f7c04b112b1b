/*
 * Tells Toothpick how to make SCMyJobsFragmentProviderImpl. createInstance takes nothing from the
 * scope and calls the empty constructor, and the false flags leave the result unscoped and not a
 * singleton.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCMyJobsFragmentProviderImpl__Factory implements Factory<SCMyJobsFragmentProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCMyJobsFragmentProviderImpl createInstance(Scope scope) {
    return new SCMyJobsFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The object is built in the scope that asked, not moved up to a parent or the root.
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
