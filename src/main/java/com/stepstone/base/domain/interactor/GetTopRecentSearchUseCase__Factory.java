/*
 * Produces GetTopRecentSearchUseCase for Toothpick by resolving the thread executor,
 * post-execution thread, Rx factory and recent-search repository from the requesting scope. It
 * hands them to the constructor in that order. All flags are false and getTargetScope returns its
 * argument, so each injection point gets a separate, uncached instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTopRecentSearchUseCase__Factory implements Factory<GetTopRecentSearchUseCase> {
  @Override
  public GetTopRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // A lookup that throws here, for example for an unbound repository type, aborts creation of
    // the use case.
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    return new GetTopRecentSearchUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository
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
    // No narrowing to an ancestor scope: bindings visible from the caller decide which repository
    // is used.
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
