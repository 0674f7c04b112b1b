/*
 * Creates SCRemoteConfigPropertyWrapper in two steps, both against the root scope: first the
 * no-argument constructor, then field injection through the matching member injector. The scope
 * and singleton flags are true, so Toothpick keeps the finished object in the root scope.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRemoteConfigPropertyWrapper__Factory implements Factory<SCRemoteConfigPropertyWrapper> {
  /**
   * One injector belongs to each factory and is reused for every creation.
   */
  private MemberInjector<com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper> memberInjector = new com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigPropertyWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRemoteConfigPropertyWrapper target = new SCRemoteConfigPropertyWrapper();
    // Fields are filled only after construction, so the constructor cannot rely on
    // remoteConfigFactory. Injecting with the root scope gives the dependency the same lifetime as
    // the singleton.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
