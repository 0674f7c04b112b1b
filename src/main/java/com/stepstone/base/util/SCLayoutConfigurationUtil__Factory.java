/*
 * Toothpick factory for SCLayoutConfigurationUtil. It takes the Activity from the nearest parent
 * scope annotated FragmentScope and passes it to the constructor. It reports a scope annotation
 * but no singleton, releasable or provides annotation.
 */
package com.stepstone.base.util;

import android.app.Activity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLayoutConfigurationUtil__Factory implements Factory<SCLayoutConfigurationUtil> {
  @Override
  public SCLayoutConfigurationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity param1 = (targetScope.getInstance(Activity.class));
    return new SCLayoutConfigurationUtil(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies come from the FragmentScope parent, not from the requesting scope, so bindings
    // made only in a child scope are not seen.
    return scope.getParentScope(FragmentScope.class);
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
