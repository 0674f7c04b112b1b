/*
 * Creates RegisterLoginSourceProvider for Toothpick with its no-argument constructor.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class RegisterLoginSourceProvider__Factory implements Factory<RegisterLoginSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RegisterLoginSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegisterLoginSourceProvider target = new RegisterLoginSourceProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the requesting scope and reporting no scope or singleton annotation makes
    // Toothpick build a new instance for each request instead of sharing one.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
