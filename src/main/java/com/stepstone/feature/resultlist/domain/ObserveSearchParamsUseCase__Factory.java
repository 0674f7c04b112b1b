/*
 * Creates an ObserveSearchParamsUseCase from the SearchParamsRepository interface plus the thread
 * executor, post-execution thread and SCRxFactory. All are resolved from the requesting scope.
 * Every annotation flag is false, so Toothpick treats the use case as unscoped and builds a new
 * one per injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ObserveSearchParamsUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase> {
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
  public com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase createInstance(Scope scope) {
    // The requesting scope is used directly, because getTargetScope returns its argument.
    toothpick.Scope targetScope = getTargetScope(scope);
    // The app.data.repository.SearchParamsRepository interface is requested here, so whatever that
    // scope binds to it is what the use case receives.
    com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase com_stepstone_feature_resultlist_domain_ObserveSearchParamsUseCase = new com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase(
        (app.data.repository.SearchParamsRepository) targetScope.getInstance(app.data.repository.SearchParamsRepository.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_ObserveSearchParamsUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
