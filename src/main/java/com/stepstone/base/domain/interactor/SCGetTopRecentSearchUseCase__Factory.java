/*
 * Builds a GetTopRecentSearchUseCase for a Toothpick scope. It resolves the thread executor, the
 * post-execution thread, the Rx factory and the RecentSearchRepository, then passes them to the
 * constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetTopRecentSearchUseCase__Factory implements Factory<GetTopRecentSearchUseCase> {
  @Override public GetTopRecentSearchUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so every dependency comes from the caller's
    // scope. If a lookup throws, construction is skipped.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    GetTopRecentSearchUseCase sCGetTopRecentSearchUseCase = new GetTopRecentSearchUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
    return sCGetTopRecentSearchUseCase;
  }

  /**
   * No annotation flag is set, so the result is never marked for reuse. Each createInstance call
   * returns a new object.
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
