/*
 * Supplies RefreshFiltersUseCase by resolving the thread executor, post-execution thread, Rx
 * factory and filters repository from the requesting scope. It passes them to the constructor in
 * that order. Every annotation query answers false and the target scope is the incoming one, so
 * Toothpick neither scopes nor caches the result and creates one per injection.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.FiltersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshFiltersUseCase__Factory implements Factory<RefreshFiltersUseCase> {
  @Override
  public RefreshFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // If the filters repository lookup throws, the use case is not built; the three lookups before
    // it will already have run.
    FiltersRepository filtersRepository = targetScope.getInstance(FiltersRepository.class);
    return new RefreshFiltersUseCase(threadExecutor, postExecutionThread, rxFactory, filtersRepository
    );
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
  public Scope getTargetScope(Scope scope) {
    // Using the given scope means the filters repository resolved is the one bound in that scope
    // or its parents.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
