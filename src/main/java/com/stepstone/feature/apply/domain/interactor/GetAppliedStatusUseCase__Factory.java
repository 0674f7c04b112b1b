/*
 * Builds a GetAppliedStatusUseCase for the Toothpick injector by taking four collaborators from
 * the scope it is given and passing them to the constructor in that order. Every flag method
 * answers false, so the injector treats the class as unscoped and uncached and creates a new use
 * case on each request.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAppliedStatusUseCase__Factory implements Factory<com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase> {
  @Override
  public com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase createInstance(Scope scope) {
    // The scope is used as received, so all four lookups search the caller's scope and whatever
    // that scope inherits.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor param1 = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param2 = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.ApplyStatusRepository param4 = targetScope.getInstance(app.data.repository.ApplyStatusRepository.class);
    return new com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase(param1, param2, param3, param4);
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
