/*
 * Creates the autocomplete fragment factory with its no-argument constructor. All flags are false
 * and the target is the requesting scope, so a new factory is made on each request.
 */
package com.stepstone.base.core.autocomplete.presentation.view.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteFragmentFactoryImpl__Factory implements Factory<SCAutoCompleteFragmentFactoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAutoCompleteFragmentFactoryImpl createInstance(Scope scope) {
    // The scope is not consulted because the constructor needs no dependencies.
    SCAutoCompleteFragmentFactoryImpl target = new SCAutoCompleteFragmentFactoryImpl();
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
