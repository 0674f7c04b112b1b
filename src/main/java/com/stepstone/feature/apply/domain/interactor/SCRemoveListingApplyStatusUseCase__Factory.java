/*
 * Wires SCRemoveListingApplyStatusUseCase for Toothpick from five scope lookups. The apply status
 * repository and the event dispatcher come first, then the three threading and Rx helpers, which
 * matches the constructor's parameter positions.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveListingApplyStatusUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase createInstance(Scope scope) {
    // All five dependencies are fetched from the scope that received the request; nothing here
    // reaches into another scope directly.
    Scope targetScope = getTargetScope(scope);
    app.data.repository.ApplyStatusRepository param1 = targetScope.getInstance(app.data.repository.ApplyStatusRepository.class);
    apply.ApplyEventDispatcher param2 = targetScope.getInstance(apply.ApplyEventDispatcher.class);
    di.ThreadExecutor param3 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param4 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The five arguments go in the order they were fetched, so adding or reordering a constructor
    // parameter means changing both the lookups and this call.
    return new com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase(param1, param2, param3, param4, param5);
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
