/*
 * Assembles a GetAlertListUseCase from a GetPushAlertListUseCase, an AlertFilterListener,
 * FeatureFlags and the executor, post-execution thread and SCRxFactory, all resolved from the
 * scope handed to createInstance. The push list use case is itself obtained through the scope, so
 * it is built as part of this request. Every call produces a new instance, and the flags request
 * no caching.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAlertListUseCase__Factory implements Factory<com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase parentGetPushAlertListUseCase = parentScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase.class);
    app.alerts3.AlertFilterListener parentListener = parentScope.getInstance(app.alerts3.AlertFilterListener.class);
    // FeatureFlags is resolved from the scope like the other dependencies, so this use case
    // receives whatever flags implementation the scope binds.
    app.contract.FeatureFlags parentFeatureFlags = parentScope.getInstance(app.contract.FeatureFlags.class);
    di.ThreadExecutor parentTaskExecutor = parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread parentPostExecutionThread = parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory parentRxFactory = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase(parentGetPushAlertListUseCase, parentListener, parentFeatureFlags, parentTaskExecutor, parentPostExecutionThread, parentRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
