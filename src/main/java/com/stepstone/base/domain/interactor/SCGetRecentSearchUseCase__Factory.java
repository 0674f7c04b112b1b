/*
 * Despite its name, this factory constructs a GetTopRecentSearchUseCase. It passes the threading
 * pair, the Rx factory and the RecentSearchRepository from the given Toothpick scope, the same
 * inputs SCGetTopRecentSearchUseCase__Factory uses.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetRecentSearchUseCase__Factory implements Factory<GetTopRecentSearchUseCase> {
  @Override public GetTopRecentSearchUseCase createInstance(Scope scope) {
    // getTargetScope is an identity, so lookups run in the requesting scope. A throwing lookup
    // ends the call.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    GetTopRecentSearchUseCase sCGetRecentSearchUseCase = new GetTopRecentSearchUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
    return sCGetRecentSearchUseCase;
  }

  /**
   * The false flags mean no singleton or scope reuse. Each createInstance call makes a new
   * GetTopRecentSearchUseCase.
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
