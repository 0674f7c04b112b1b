/*
 * Lets Toothpick build SCSoftKeyboardUtil through its no-argument constructor, so creating it
 * takes nothing from any scope.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Singleton factory for the soft keyboard util held in the root scope.
 */
public final class SCSoftKeyboardUtil__Factory implements Factory<SCSoftKeyboardUtil> {
  @Override public SCSoftKeyboardUtil createInstance(Scope scope) {
    return new SCSoftKeyboardUtil();
  }

  /**
   * The target is the root scope, so a request from any child scope gets the one cached instance
   * rather than a new one.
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
