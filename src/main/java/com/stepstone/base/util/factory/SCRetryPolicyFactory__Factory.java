/*
 * Builds the one SCRetryPolicyFactory in the root scope with its no-argument constructor. The true
 * scope and singleton flags mirror the class's @Singleton, so Toothpick reuses the first instance
 * everywhere.
 */
package com.stepstone.base.util.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCRetryPolicyFactory__Factory implements Factory<SCRetryPolicyFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRetryPolicyFactory createInstance(Scope scope) {
    return new SCRetryPolicyFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Singleton instances live in the root scope, so they are shared by all child scopes.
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
