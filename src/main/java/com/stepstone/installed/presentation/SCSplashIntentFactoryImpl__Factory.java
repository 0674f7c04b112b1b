/*
 * Builds SCSplashIntentFactoryImpl for Toothpick through its no-argument constructor, so nothing
 * is resolved from the scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCSplashIntentFactoryImpl__Factory implements Factory<SCSplashIntentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSplashIntentFactoryImpl createInstance(Scope scope) {
    return new SCSplashIntentFactoryImpl();
  }

  /**
   * The scope is returned as given and all flags are false, so no instance is retained between
   * requests.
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
