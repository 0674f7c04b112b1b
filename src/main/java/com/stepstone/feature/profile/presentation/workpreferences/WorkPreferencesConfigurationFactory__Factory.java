/*
 * Supplies WorkPreferencesConfigurationFactory instances to Toothpick; the class needs nothing
 * from the scope, so creation is a plain no-argument constructor call.
 */
package com.stepstone.feature.profile.presentation.workpreferences;


import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for WorkPreferencesConfigurationFactory; it is unscoped, so a new instance is built on every request.
 */
public final class WorkPreferencesConfigurationFactory__Factory implements Factory<WorkPreferencesConfigurationFactory> {
  @Override
  public WorkPreferencesConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new WorkPreferencesConfigurationFactory();
  }

  /**
   * Returning the requesting scope unchanged means no parent or root scope is chosen for this
   * class.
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
   * No scope, singleton or releasable flag is set, so Toothpick keeps no reference to what
   * createInstance returns.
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
