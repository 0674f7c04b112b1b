/*
 * Creates the status bar assistant with no dependencies in the requesting scope. Every flag is
 * false, so each request yields a new, uncached instance.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.Factory;
import toothpick.Scope;

public final class StatusBarAssistant__Factory implements Factory<StatusBarAssistant> {
  @Override
  @SuppressWarnings("unchecked")
  public StatusBarAssistant createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Built directly because the constructor takes no arguments from the scope.
    StatusBarAssistant target = new StatusBarAssistant();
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
