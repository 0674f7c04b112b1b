/*
 * Creates KeyedViewModelFactory for the Toothpick injector, passing the Activity and a
 * SavedStateRegistryOwner as its key. Both come from the nearest scope bound to FragmentScope. The
 * type is scoped there but not a singleton, so each fragment scope can hold its own factory.
 */
package com.stepstone.base.util.dependencies.provider;

import android.app.Activity;

import androidx.savedstate.SavedStateRegistryOwner;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class KeyedViewModelFactory__Factory implements Factory<KeyedViewModelFactory> {
  @Override
  public KeyedViewModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    // The SavedStateRegistryOwner bound in that fragment scope is passed as the second constructor
    // argument, after the Activity.
    SavedStateRegistryOwner key = targetScope.getInstance(SavedStateRegistryOwner.class);
    return new KeyedViewModelFactory(activity ,key);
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
    // Walks up from the requesting scope to the nearest one bound to FragmentScope. That scope
    // must exist in the chain for resolution to work.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
