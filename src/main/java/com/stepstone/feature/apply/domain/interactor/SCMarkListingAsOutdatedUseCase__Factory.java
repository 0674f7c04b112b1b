/*
 * Creates SCMarkListingAsOutdatedUseCase objects for Toothpick. Unlike the sibling factories, it
 * resolves the listing repository first because that is the constructor's first parameter. The
 * executor, post-execution thread and SCRxFactory follow.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkListingAsOutdatedUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so resolution happens in whatever scope the injector
    // passes in, including bindings that scope inherits.
    Scope targetScope = getTargetScope(scope);
    app.data.repository.ListingRepository param1 = targetScope.getInstance(app.data.repository.ListingRepository.class);
    di.ThreadExecutor param2 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param3 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param4 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.apply.domain.interactor.SCMarkListingAsOutdatedUseCase(param1, param2, param3, param4);
  }
  @Override
  public boolean hasScopeAnnotation() {
    // Reporting no scope annotation lets the injector build this use case in any requesting scope
    // rather than in one fixed scope.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
