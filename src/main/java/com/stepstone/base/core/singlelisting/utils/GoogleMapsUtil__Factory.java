/*
 * Supplies GoogleMapsUtil through Toothpick using its no-argument constructor. Nothing is read
 * from the scope and no instance is kept, so every request returns a new object.
 */
package com.stepstone.base.core.singlelisting.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class GoogleMapsUtil__Factory implements Factory<GoogleMapsUtil> {
  @Override
  public GoogleMapsUtil createInstance(Scope scope) {
    // The scope argument goes unused because construction needs no dependencies.
    return new GoogleMapsUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
