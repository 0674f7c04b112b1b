/*
 * Creates SCCreateFirstRecentSearchInDatabaseUseCase for Toothpick. It resolves the thread
 * executor, post-execution thread, Rx factory and recent-search repository from the requesting
 * scope and passes them to the constructor in that order. Because no scope or singleton flag is
 * set, the use case is unscoped and every injection receives a separate instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateFirstRecentSearchInDatabaseUseCase__Factory implements Factory<SCCreateFirstRecentSearchInDatabaseUseCase> {
  @Override
  public SCCreateFirstRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // This is the same repository type the top-recent-search factory resolves; both use whichever
    // binding the requesting scope exposes.
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    return new SCCreateFirstRecentSearchInDatabaseUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository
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
    // No ancestor scope is chosen, so resolution starts from the scope that asked for the use
    // case.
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
