/*
 * Builds an SCUpdateRecentSearchInDatabaseUseCase by resolving a thread executor, a post-execution
 * thread, an SCRxFactory and a RecentSearchRepository from the calling Toothpick scope. It passes
 * them to the constructor in that order. No flag method returns true and getTargetScope returns
 * its argument, so this factory works in the caller's scope and caches nothing itself.
 */
package com.stepstone.base.core.bottomnavigation.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.RecentSearchRepository;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateRecentSearchInDatabaseUseCase__Factory implements Factory<SCUpdateRecentSearchInDatabaseUseCase> {

  @Override
  @SuppressWarnings("unchecked")
  public SCUpdateRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = (ThreadExecutor) scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = (PostExecutionThread) scope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = (SCRxFactory) scope.getInstance(SCRxFactory.class);
    // The repository comes last, after the three threading and Rx objects it shares with the
    // deep-link use case factory.
    RecentSearchRepository recentSearchRepository = (RecentSearchRepository) scope.getInstance(RecentSearchRepository.class);
    return new SCUpdateRecentSearchInDatabaseUseCase(threadExecutor,   postExecutionThread,   sCRxFactory,   recentSearchRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
