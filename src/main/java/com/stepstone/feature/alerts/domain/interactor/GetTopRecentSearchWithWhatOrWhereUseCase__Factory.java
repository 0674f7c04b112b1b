/*
 * Supplies GetTopRecentSearchWithWhatOrWhereUseCase instances to Toothpick. It resolves the thread
 * executor, post-execution thread, Rx factory and recent-search repository from the requesting
 * scope. All flag methods answer false, so the instance is tied to no scope and createInstance
 * constructs a fresh one on every call.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTopRecentSearchWithWhatOrWhereUseCase__Factory implements Factory<GetTopRecentSearchWithWhatOrWhereUseCase> {
  @Override
  public GetTopRecentSearchWithWhatOrWhereUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // The repository is fetched and passed last because this constructor takes it after the
    // threading arguments, unlike the alert use cases, where the repository comes first.
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);

    GetTopRecentSearchWithWhatOrWhereUseCase getTopRecentSearchWithWhatOrWhereUseCase = new GetTopRecentSearchWithWhatOrWhereUseCase(threadExecutor, postExecutionThread, scRxFactory, recentSearchRepository);

    return getTopRecentSearchWithWhatOrWhereUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
