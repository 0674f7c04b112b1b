/*
 * Gives Toothpick a new SCUpdateRecentSearchAppShortcut each time, built from the single
 * ErrorDisplay found in the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateRecentSearchAppShortcut__Factory implements Factory<SCUpdateRecentSearchAppShortcut> {
  @Override
  public SCUpdateRecentSearchAppShortcut createInstance(toothpick.Scope scope) {
    // Only one dependency is resolved. Unlike the use cases around it, this one receives no
    // executor, post-execution thread or Rx factory.
    com.stepstone.base.domain.interactor.SCUpdateRecentSearchAppShortcut target = new com.stepstone.base.domain.interactor.SCUpdateRecentSearchAppShortcut(getTargetScope(scope).getInstance(app.contract.ErrorDisplay.class));
    return target;
  }

  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
