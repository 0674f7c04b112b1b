/*
 * Builds SCLanguagesIntentFactoryImpl for Toothpick through its no-argument constructor, without
 * consulting the scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCLanguagesIntentFactoryImpl__Factory implements Factory<SCLanguagesIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLanguagesIntentFactoryImpl createInstance(Scope scope) {
    return new SCLanguagesIntentFactoryImpl();
  }

  /**
   * The scope passes through unchanged, and no flag is true, so every request creates a separate,
   * uncached instance.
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
