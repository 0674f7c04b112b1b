/*
 * Supplies SCEducationAdapterItemListFactory to Toothpick as a singleton held in the nearest
 * ProfileScope parent scope.
 */
package com.stepstone.feature.profile.presentation.education.adapter;

import di.ProfileScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationAdapterItemListFactory__Factory implements Factory<SCEducationAdapterItemListFactory> {
  @Override public SCEducationAdapterItemListFactory createInstance(Scope scope) {
    // No dependencies are needed, so the scope argument goes unused.
    return new SCEducationAdapterItemListFactory();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Caching in the ProfileScope parent lets every child scope of it share one instance.
    return scope.getParentScope(ProfileScope.class);
  }
}
