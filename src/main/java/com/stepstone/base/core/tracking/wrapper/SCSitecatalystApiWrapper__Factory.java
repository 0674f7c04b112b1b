/*
 * Makes an SCSitecatalystApiWrapper for Toothpick with its no-argument constructor and reads
 * nothing from the scope. The scoped and singleton flags, plus the root target scope, mean one
 * wrapper is created at the root and reused.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSitecatalystApiWrapper__Factory implements Factory<com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper createInstance(Scope scope) {
    com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper scSitecatalystApiWrapper = new com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper(
    );
    return scSitecatalystApiWrapper;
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
    // Placing it at the root ties its lifetime to the root scope, so closing a child scope does
    // not discard it.
    return scope.getRootScope();
  }
}
