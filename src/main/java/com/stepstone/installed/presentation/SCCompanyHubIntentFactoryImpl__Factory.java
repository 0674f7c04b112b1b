/*
 * Supplies SCCompanyHubIntentFactoryImpl to Toothpick through its no-argument constructor.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCCompanyHubIntentFactoryImpl__Factory implements Factory<SCCompanyHubIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCompanyHubIntentFactoryImpl createInstance(Scope scope) {
    return new SCCompanyHubIntentFactoryImpl();
  }

  /**
   * Targeting the root scope with the scope and singleton flags set to true makes Toothpick keep a
   * single shared instance for the whole app, built the first time any scope asks for it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
