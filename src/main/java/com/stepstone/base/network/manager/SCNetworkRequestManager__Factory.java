/*
 * Toothpick factory for SCNetworkRequestManager that constructs it with no arguments and then
 * fills its fields through the member injector. It is scoped and singleton, so one manager lives
 * in the root scope and all callers share it.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNetworkRequestManager__Factory implements Factory<SCNetworkRequestManager> {
  private MemberInjector<com.stepstone.base.network.manager.SCNetworkRequestManager> memberInjector = new com.stepstone.base.network.manager.SCNetworkRequestManager__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCNetworkRequestManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNetworkRequestManager target = new SCNetworkRequestManager();
    // Fields are set only after the constructor returns, so the constructor cannot rely on
    // injected members; injection uses the root scope.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used, so the manager's fields never come from child-scope bindings.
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
