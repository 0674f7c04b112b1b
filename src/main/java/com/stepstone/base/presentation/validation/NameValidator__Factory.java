/*
 * Toothpick factory for NameValidator, which needs no dependencies. It is unscoped, so each
 * injection gets its own new validator.
 */
package com.stepstone.base.presentation.validation;

import toothpick.Factory;
import toothpick.Scope;

public final class NameValidator__Factory implements Factory<NameValidator> {
  @Override
  public NameValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes no arguments, so nothing at all is resolved from the scope here.
    return new NameValidator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
