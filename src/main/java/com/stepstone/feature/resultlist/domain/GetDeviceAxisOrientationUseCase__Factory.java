/*
 * Produces a GetDeviceAxisOrientationUseCase from the post-execution thread, the SCRxFactory, the
 * thread executor and a DeviceOrientationRepository. All are resolved from the scope the request
 * arrives in. Every annotation flag is false, so Toothpick creates a new, unscoped instance on
 * each injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetDeviceAxisOrientationUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase createInstance(Scope scope) {
    // The target scope is the caller's scope, as getTargetScope below returns its argument.
    toothpick.Scope targetScope = getTargetScope(scope);
    // This constructor takes PostExecutionThread first and ThreadExecutor third, an order unlike
    // the other use-case factories here. Arguments must follow this constructor's own signature.
    com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase com_stepstone_feature_resultlist_domain_GetDeviceAxisOrientationUseCase = new com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase(
        (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (com.stepstone.feature.resultlist.data.DeviceOrientationRepository) targetScope.getInstance(com.stepstone.feature.resultlist.data.DeviceOrientationRepository.class)
    );
    return com_stepstone_feature_resultlist_domain_GetDeviceAxisOrientationUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
