/*
 * Creates a new SCOkHttpClientBuilder each time one is requested. The target scope is the
 * requester's own and all flags are false, so Toothpick keeps no instance and shares nothing
 * between callers.
 */
package com.stepstone.base.util.okhttp;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOkHttpClientBuilder__Factory implements Factory<SCOkHttpClientBuilder> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOkHttpClientBuilder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOkHttpClientBuilder target = new SCOkHttpClientBuilder();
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
