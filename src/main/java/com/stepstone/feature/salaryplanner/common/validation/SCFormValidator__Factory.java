/*
 * Lets Toothpick build SCFormValidator through its no-argument constructor; with every flag false
 * it keeps no instance, so each injection gets a new validator.
 */
package com.stepstone.feature.salaryplanner.common.validation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFormValidator__Factory implements Factory<SCFormValidator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFormValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No argument is looked up, so building cannot fail on a missing binding.
    SCFormValidator target = new SCFormValidator();
    return target;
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
