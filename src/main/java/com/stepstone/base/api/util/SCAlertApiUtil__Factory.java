/*
 * Lets Toothpick build SCAlertApiUtil through its no-argument constructor, while the flags below
 * tell the scope to create it once and reuse it.
 */
package com.stepstone.base.api.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory for the alert API helper held in the root scope.
 */
public final class SCAlertApiUtil__Factory implements Factory<SCAlertApiUtil> {
  @Override public SCAlertApiUtil createInstance(Scope scope) {
    return new SCAlertApiUtil();
  }

  /**
   * The instance is held by the root scope, whichever child scope asked for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
