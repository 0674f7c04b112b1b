/*
 * Constructs SCItemsSectionHandler with its no-argument constructor and no dependencies. The
 * handler is unscoped, so every request gets a new one; since getSections always returns the same
 * three section names and the class keeps no state, the separate instances give identical results.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.util.SCItemsSectionHandler.
 */
@SuppressWarnings("unchecked")
public final class SCItemsSectionHandler__Factory implements Factory<SCItemsSectionHandler> {
  @Override public SCItemsSectionHandler createInstance(Scope scope) {
    return new SCItemsSectionHandler();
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
