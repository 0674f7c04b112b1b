/*
 * Builds SCAdditionalActivityModulesProviderImpl for the Toothpick injector through its
 * no-argument constructor, so the scope is never asked for anything.
 */
package com.stepstone.installed.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCAdditionalActivityModulesProviderImpl__Factory implements Factory<SCAdditionalActivityModulesProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAdditionalActivityModulesProviderImpl createInstance(Scope scope) {
    return new SCAdditionalActivityModulesProviderImpl();
  }

  /**
   * The caller's scope is returned unchanged and every flag below is false, so Toothpick makes a
   * fresh instance on each request and caches none.
   */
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
