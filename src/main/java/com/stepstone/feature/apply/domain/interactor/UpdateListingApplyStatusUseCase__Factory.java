/*
 * Builds UpdateListingApplyStatusUseCase for Toothpick by resolving the apply status repository,
 * preferences storage and session utility, then the executor, post-execution thread and
 * SCRxFactory, all from the scope it receives. Every flag method returns false, so the injector
 * creates a new, uncached instance for each request in whatever scope asks.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateListingApplyStatusUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase createInstance(Scope scope) {
    // The data and session collaborators are fetched before the threading helpers because the
    // constructor takes them in its first three positions.
    Scope targetScope = getTargetScope(scope);
    app.data.repository.ApplyStatusRepository param1 = targetScope.getInstance(app.data.repository.ApplyStatusRepository.class);
    app.data.repository.PreferencesStorage param2 = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    com.stepstone.base.util.SCSessionUtil param3 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    di.ThreadExecutor param4 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param5 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param6 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase(param1, param2, param3, param4, param5, param6);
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
    // Returning the given scope means the six lookups above never target a different scope.
    return scope;
  }
}
