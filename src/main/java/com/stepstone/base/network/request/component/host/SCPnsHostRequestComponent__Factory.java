/*
 * Toothpick factory for SCPnsHostRequestComponent, built from a HostProvider. The class is scoped
 * and singleton, so one component is kept in the root scope and shared.
 */
package com.stepstone.base.network.request.component.host;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPnsHostRequestComponent__Factory implements Factory<SCPnsHostRequestComponent> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPnsHostRequestComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The HostProvider is resolved from the root scope, so a binding made only in a child scope is
    // not seen.
    com.stepstone.base.util.HostProvider param1 = targetScope.getInstance(com.stepstone.base.util.HostProvider.class);
    SCPnsHostRequestComponent target = new SCPnsHostRequestComponent(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope as target keeps the single instance at the root.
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
