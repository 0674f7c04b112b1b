/*
 * Creates LanguagesAdapterItemListFactory with no dependencies and tells the injector it belongs
 * to ProfileScope as one shared instance there.
 */
package com.stepstone.feature.languagesui.adapter;

import di.ProfileScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguagesAdapterItemListFactory__Factory implements Factory<LanguagesAdapterItemListFactory> {
  @Override
  public LanguagesAdapterItemListFactory createInstance(Scope scope) {
    return new LanguagesAdapterItemListFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the closest scope in the chain bound to ProfileScope, which is where the single
    // instance is kept.
    return scope.getParentScope(ProfileScope.class);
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
