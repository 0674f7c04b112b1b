/*
 * Only createInstance does work, calling the no-argument constructor. The other methods are fixed
 * flags that Toothpick reads to decide where the result is kept and for how long.
 */
package com.stepstone.base.presentation.profile;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds the one RemoveProfileItemDialogFactory (a singleton of the root scope).
 */
public final class RemoveProfileItemDialogFactory__Factory implements Factory<RemoveProfileItemDialogFactory> {
  @Override
  public RemoveProfileItemDialogFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new RemoveProfileItemDialogFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Caching in the root scope keeps the instance alive as long as the root scope, even when
    // child scopes are closed.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
