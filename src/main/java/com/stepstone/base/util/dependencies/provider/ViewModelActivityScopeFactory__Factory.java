/*
 * Creates ViewModelActivityScopeFactory for the Toothpick injector from the Activity found in the
 * nearest scope bound to FragmentScope. The flags mark it as scoped to that scope but not a
 * singleton, so its lifetime follows the fragment scope and not the app.
 */
package com.stepstone.base.util.dependencies.provider;

import android.app.Activity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewModelActivityScopeFactory__Factory implements Factory<ViewModelActivityScopeFactory> {
  @Override
  public ViewModelActivityScopeFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity is read from the fragment-level scope, not from the scope that made the
    // request.
    Activity activity = targetScope.getInstance(Activity.class);
    return new ViewModelActivityScopeFactory(activity);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Requests must come from inside a FragmentScope-bound scope or one of its descendants.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
