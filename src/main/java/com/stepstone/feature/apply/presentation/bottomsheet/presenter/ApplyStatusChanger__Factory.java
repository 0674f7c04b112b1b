/*
 * Toothpick factory that creates ApplyStatusChanger from the listing apply-status update use case
 * and a date provider. It is unscoped and not a singleton, so each injection yields a new changer
 * built in the caller's scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyStatusChanger__Factory implements Factory<ApplyStatusChanger> {
  @Override
  @SuppressWarnings("unchecked")
  public ApplyStatusChanger createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The use case comes first and the date provider second, both resolved from the requesting
    // scope in the constructor's argument order.
    com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase param1 = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase.class);
    com.stepstone.base.core.common.os.SCDateProvider param2 = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    ApplyStatusChanger target = new ApplyStatusChanger(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is kept as given, so the changer's dependencies follow the bindings of the screen
    // that injects it.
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
