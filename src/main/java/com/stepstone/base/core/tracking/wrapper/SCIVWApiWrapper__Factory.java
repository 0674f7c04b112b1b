/*
 * Creates an SCIVWApiWrapper with its no-argument constructor; no dependency is looked up, so
 * createInstance does not use its scope argument. The singleton and scope flags, with the root as
 * target scope, make Toothpick keep one instance at the root.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIVWApiWrapper__Factory implements Factory<com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper createInstance(Scope scope) {
    com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper scIVWApiWrapper = new com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper(
    );
    return scIVWApiWrapper;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // A request made from a child scope is therefore served from the root.
    return scope.getRootScope();
  }
}
