/*
 * Builds SCGooglePlayStoreDialogFactory around an SCIntentUtil. The factory is unscoped, so each
 * request gets a new instance.
 */
package com.stepstone.base.presentation.common.view.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlayStoreDialogFactory__Factory implements Factory<SCGooglePlayStoreDialogFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGooglePlayStoreDialogFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the scope the request came from, or from its parents, because getTargetScope
    // returns that scope unchanged.
    com.stepstone.base.util.SCIntentUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    SCGooglePlayStoreDialogFactory target = new SCGooglePlayStoreDialogFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With no singleton or scope annotation, Toothpick caches nothing and calls createInstance
    // again for each request.
    return false;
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
}
