/*
 * Builds an SCAuthHeaderProvider around an SCSessionUtil looked up in the requesting scope. The
 * provider is unscoped: all flags are false and the target scope is the caller's own, so each
 * request constructs a new provider, while the session util it receives follows that class's own
 * binding.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAuthHeaderProvider__Factory implements Factory<SCAuthHeaderProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAuthHeaderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    SCAuthHeaderProvider target = new SCAuthHeaderProvider(param1);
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
