/*
 * Toothpick factory for SCDefaultHostRequestComponent, built from a HostProvider. Being scoped and
 * singleton, one component lives in the root scope; AlertRequestFactory, another root singleton,
 * receives this same instance.
 */
package com.stepstone.base.network.request.component.host;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDefaultHostRequestComponent__Factory implements Factory<SCDefaultHostRequestComponent> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDefaultHostRequestComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The HostProvider comes from the root scope, so child-scope bindings of it are ignored.
    com.stepstone.base.util.HostProvider param1 = targetScope.getInstance(com.stepstone.base.util.HostProvider.class);
    SCDefaultHostRequestComponent target = new SCDefaultHostRequestComponent(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope as target ties the single instance and its lookups to the root.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
