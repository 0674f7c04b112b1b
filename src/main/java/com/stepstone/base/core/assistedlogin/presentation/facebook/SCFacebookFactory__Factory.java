/*
 * Creates a new SCFacebookFactory on every injection without looking anything up. All annotation
 * flags are false, so Toothpick caches nothing and the caller's scope is the target.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFacebookFactory__Factory implements Factory<SCFacebookFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFacebookFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The class holds no state of its own, only getters. So a fresh instance per request changes
    // nothing: each one reads the SDK's current token and shared LoginManager at the moment of
    // access.
    SCFacebookFactory target = new SCFacebookFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
