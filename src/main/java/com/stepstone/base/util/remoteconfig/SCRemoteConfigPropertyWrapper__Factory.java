package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigPropertyWrapper__Factory implements Factory<SCRemoteConfigPropertyWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigPropertyWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRemoteConfigPropertyWrapper target = new SCRemoteConfigPropertyWrapper();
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
