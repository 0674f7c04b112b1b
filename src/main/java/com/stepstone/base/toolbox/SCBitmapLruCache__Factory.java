/*
 * Builds SCBitmapLruCache with no scope lookups, since its constructor takes nothing. The
 * singleton and scope flags and the root target scope make Toothpick keep one cache, so every user
 * of it shares a single eighth-of-heap budget.
 */
package com.stepstone.base.toolbox;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.stepstone.base.toolbox.SCBitmapLruCache.
 */
@SuppressWarnings("unchecked")
public final class SCBitmapLruCache__Factory implements Factory<SCBitmapLruCache> {
  @Override public SCBitmapLruCache createInstance(Scope scope) {
    return new SCBitmapLruCache();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
