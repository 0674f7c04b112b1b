/*
 * Builds an SCFileManagerAdapter with its no-argument constructor; no dependencies are fetched, so
 * the scope passed to createInstance is not used.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter;

import di.ProfileScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerAdapter__Factory implements Factory<SCFileManagerAdapter> {

  @Override public SCFileManagerAdapter createInstance(Scope scope) {
    SCFileManagerAdapter adapter = new SCFileManagerAdapter();
    return adapter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The binding lives in the nearest scope bound to ProfileScope, this one or an ancestor, in
    // line with the true scope flag below.
    return scope.getParentScope(ProfileScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
