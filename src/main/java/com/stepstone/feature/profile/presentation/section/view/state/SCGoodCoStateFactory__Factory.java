/*
 * Creates SCGoodCoStateFactory for Toothpick through its no-argument constructor, so nothing is
 * read from the scope; getTargetScope returns the scope unchanged, and every annotation flag is
 * false, marking the class unscoped, not a singleton and not releasable.
 */
package com.stepstone.feature.profile.presentation.section.view.state;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoodCoStateFactory__Factory implements Factory<SCGoodCoStateFactory> {
  @Override
  public SCGoodCoStateFactory createInstance(Scope scope) {
    return new SCGoodCoStateFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
