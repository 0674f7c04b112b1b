/*
 * Constructs SCBitmapUtil for Toothpick through its no-argument injectable constructor. Every flag
 * is false and getTargetScope returns the caller's scope, matching the class's lack of any scope
 * annotation, so each lookup yields a new instance; the class holds no state, so separate
 * instances behave alike.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.SCBitmapUtil.
 */
@SuppressWarnings("unchecked")
public final class SCBitmapUtil__Factory implements Factory<SCBitmapUtil> {
  @Override public SCBitmapUtil createInstance(Scope scope) {
    return new SCBitmapUtil();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
