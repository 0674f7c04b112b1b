/*
 * Builds a fresh SCCreateOrUpdateRecentSearchInDatabaseUseCase for a Toothpick scope.
 * createInstance resolves the thread executor, the post-execution thread, the Rx factory and the
 * RecentSearchRepository from that scope, then hands all four to the constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateOrUpdateRecentSearchInDatabaseUseCase__Factory implements Factory<SCCreateOrUpdateRecentSearchInDatabaseUseCase> {
  @Override public SCCreateOrUpdateRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup goes to the scope the caller
    // passed in. If any getInstance call throws, no use case is built.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    SCCreateOrUpdateRecentSearchInDatabaseUseCase sCCreateOrUpdateRecentSearchInDatabaseUseCase = new SCCreateOrUpdateRecentSearchInDatabaseUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
    return sCCreateOrUpdateRecentSearchInDatabaseUseCase;
  }

  /**
   * All five flags report false, so nothing marks the result for reuse in a scope. Each
   * createInstance call returns a newly constructed object.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
