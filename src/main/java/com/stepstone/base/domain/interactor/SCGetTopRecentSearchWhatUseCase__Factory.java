/*
 * Builds SCGetTopRecentSearchWhatUseCase for Toothpick from the thread executor, post-execution
 * thread, Rx factory and recent search repository, all resolved in the caller's scope. Every flag
 * is false, so no instance is retained.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCGetTopRecentSearchWhatUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetTopRecentSearchWhatUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCGetTopRecentSearchWhatUseCase createInstance(Scope scope) {
    // All four lookups go through this scope before the constructor is called.
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory scRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.RecentSearchRepository recentSearchRepository = targetScope.getInstance(app.data.repository.RecentSearchRepository.class);
    // The recent search repository is the last argument, after the threading pair and Rx factory.
    return new com.stepstone.base.domain.interactor.SCGetTopRecentSearchWhatUseCase(threadExecutor, postExecutionThread, scRxFactory, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Bindings in the requesting scope take effect.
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
