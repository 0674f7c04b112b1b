/*
 * Creates the SCMelvarelApiWrapper by handing it the Application resolved from the root scope.
 * createInstance calls getTargetScope first, so the lookup happens at the root even when a child
 * scope requested the wrapper.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory for SCMelvarelApiWrapper that is held in the root scope and shared across all
 * child scopes.
 */
public final class SCMelvarelApiWrapper__Factory implements Factory<com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // Needs an Application binding at the root; without one, getInstance fails and no wrapper is
    // built.
    parentImpl = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper scMelvarelApiWrapper = new com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper(
    (android.app.Application) parentImpl
    );
    return scMelvarelApiWrapper;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation, this makes Toothpick create the wrapper once and reuse it
    // instead of calling createInstance for each injection.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
