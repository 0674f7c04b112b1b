/*
 * Toothpick factory that creates a new FindIndexOfFirstDifferenceUseCase on every request; the
 * class takes no arguments.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FindIndexOfFirstDifferenceUseCase__Factory implements Factory<FindIndexOfFirstDifferenceUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public FindIndexOfFirstDifferenceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FindIndexOfFirstDifferenceUseCase target = new FindIndexOfFirstDifferenceUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is kept, and with all flags false nothing is cached, so two injections
    // get two separate objects.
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
