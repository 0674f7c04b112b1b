/*
 * Tells Toothpick to build SCContentListItemsWrapper through its no-argument constructor. No flag
 * is set, so every request gets a new wrapper and two classes that inject it never share an
 * instance.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContentListItemsWrapper__Factory implements Factory<SCContentListItemsWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCContentListItemsWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCContentListItemsWrapper target = new SCContentListItemsWrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope instead of the root scope keeps the wrapper out of any
    // long-lived scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
