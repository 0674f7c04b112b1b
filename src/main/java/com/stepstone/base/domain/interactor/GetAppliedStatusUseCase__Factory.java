/*
 * Builds GetAppliedStatusUseCase for Toothpick from the thread executor, post-execution thread, Rx
 * factory and apply status repository, all resolved in the caller's scope. Every flag is false, so
 * Toothpick keeps no instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class GetAppliedStatusUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.GetAppliedStatusUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.GetAppliedStatusUseCase createInstance(Scope scope) {
    // The same scope supplies all four dependencies.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.ApplyStatusRepository applyStatusRepository = targetScope.getInstance(app.data.repository.ApplyStatusRepository.class);
    // The threading and Rx arguments come first, then the repository. This is the same shape as
    // the archived-status use case's factory.
    return new com.stepstone.base.domain.interactor.GetAppliedStatusUseCase(threadExecutor, postExecutionThread, scRxFactory, applyStatusRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps child-scope bindings in effect.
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
