/*
 * Builds SCContentItemAdapterFactory around the Activity found in the nearest enclosing scope
 * bound to FragmentScope, and keeps one instance in that scope.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory;

import android.app.Activity;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContentItemAdapterFactory__Factory implements Factory<SCContentItemAdapterFactory> {
  @Override public SCContentItemAdapterFactory createInstance(Scope scope) {
    Activity activity = this.getTargetScope(scope).getInstance(Activity.class);
    return new SCContentItemAdapterFactory(activity);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Using the nearest enclosing FragmentScope scope means everything beneath it shares one
    // factory, and the Activity is resolved at that level.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // These true flags, together with the FragmentScope target, make Toothpick cache the factory
    // in that fragment-level scope.
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
