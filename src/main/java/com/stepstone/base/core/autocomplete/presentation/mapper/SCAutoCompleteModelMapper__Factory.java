/*
 * Creates the autocomplete model mapper with its no-argument constructor. Because the target is
 * the root scope and the scope and singleton flags are true, Toothpick keeps one shared mapper for
 * the application.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteModelMapper__Factory implements Factory<SCAutoCompleteModelMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAutoCompleteModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAutoCompleteModelMapper target = new SCAutoCompleteModelMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope becomes the place where the single shared mapper is held.
    return scope.getRootScope();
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
