/*
 * Toothpick factory for SCDatabaseTaskFactory, a root-scope singleton with no arguments. The
 * search states whose injectors ask for it therefore share one instance.
 */
package com.stepstone.base.screen.search.fragment.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseTaskFactory__Factory implements Factory<SCDatabaseTaskFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDatabaseTaskFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDatabaseTaskFactory target = new SCDatabaseTaskFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the root scope means that closing a screen's child scope does not drop this
    // instance.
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
