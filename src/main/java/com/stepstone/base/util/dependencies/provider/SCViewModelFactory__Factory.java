/*
 * Toothpick factory that creates SCViewModelFactory through its no-argument constructor, with no
 * fields to inject. The factory binds it to the root scope, and the scope and singleton flags tell
 * Toothpick to keep one cached instance there instead of building a new one on each request.
 */
package com.stepstone.base.util.dependencies.provider;

import toothpick.Factory;
import toothpick.Scope;

// Factory for: 'SCViewModelFactory'
public final class SCViewModelFactory__Factory implements Factory<SCViewModelFactory> {

  @Override
  public SCViewModelFactory createInstance(Scope scope) {

    com.stepstone.base.util.dependencies.provider.SCViewModelFactory currentClass = new com.stepstone.base.util.dependencies.provider.SCViewModelFactory();

    return currentClass;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding to the root scope shares one instance across all child scopes.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
