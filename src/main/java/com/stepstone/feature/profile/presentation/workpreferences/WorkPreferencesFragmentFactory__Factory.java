/*
 * Supplies WorkPreferencesFragmentFactory instances to Toothpick with a plain no-argument
 * constructor, since the class takes nothing from the scope.
 */
package com.stepstone.feature.profile.presentation.workpreferences;


import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for WorkPreferencesFragmentFactory; it is unscoped, so a new instance is built on every request.
 */
public final class WorkPreferencesFragmentFactory__Factory implements Factory<WorkPreferencesFragmentFactory> {
  @Override
  public WorkPreferencesFragmentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new WorkPreferencesFragmentFactory();
  }

  /**
   * The requesting scope is the target; no parent or root scope is picked.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No scope, singleton or releasable flag is set, so Toothpick keeps no reference to the returned
   * factory.
   */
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
}
