/*
 * Builds SCAppStepperChangeApplicationArchivedStatusUseCase for Toothpick. It resolves the thread
 * executor, the post-execution thread, the Rx factory and the apply status repository from the
 * caller's scope. These are the same four types that GetAppliedStatusUseCase's factory resolves.
 * Because every flag is false, each request builds a new use case.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCAppStepperChangeApplicationArchivedStatusUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase createInstance(Scope scope) {
    // All four lookups go through this scope and run before construction.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.ApplyStatusRepository applyStatusRepository = targetScope.getInstance(app.data.repository.ApplyStatusRepository.class);
    // The repository is passed last, after the three threading and Rx arguments.
    return new com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase(threadExecutor, postExecutionThread, scRxFactory, applyStatusRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No move to the root scope, so the caller's bindings are used.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
