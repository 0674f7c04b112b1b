/*
 * Builds SCRemoteConfigValueProvider from the remote config property wrapper and the resources
 * repository, both taken from the root scope, and keeps it there as a singleton. If the wrapper is
 * not yet cached, asking for it runs the wrapper's own factory. The wrapper therefore always
 * arrives with its fields already injected.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigValueProvider__Factory implements Factory<SCRemoteConfigValueProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigValueProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The wrapper is resolved first and passed first; the repository follows as the second
    // constructor argument.
    com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper param1 = targetScope.getInstance(com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    SCRemoteConfigValueProvider target = new SCRemoteConfigValueProvider(param1, param2);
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
