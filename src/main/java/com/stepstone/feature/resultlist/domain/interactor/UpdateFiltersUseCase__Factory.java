/*
 * Assembles an UpdateFiltersUseCase for Toothpick from seven bindings resolved in the requesting
 * scope: the filters, recent-search and search-params repositories, a connection checker, the
 * worker and post-execution thread abstractions, and an Rx factory. createInstance resolves them
 * one after another, then calls the constructor with them in the same order. All annotation flags
 * return false, so no instance is cached and each injection builds a new use case.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.FiltersRepository;
import app.data.repository.RecentSearchRepository;
import app.data.repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateFiltersUseCase__Factory implements Factory<UpdateFiltersUseCase> {
  @Override
  public UpdateFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FiltersRepository filtersRepository = targetScope.getInstance(FiltersRepository.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    SearchParamsRepository searchParamsRepository = targetScope.getInstance(SearchParamsRepository.class);
    SCConnectionChecker sCConnectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // The three repositories come first and the threading pieces and Rx factory last; keep this
    // order in step with the constructor's parameter list if either changes.
    return new UpdateFiltersUseCase(filtersRepository, recentSearchRepository, searchParamsRepository, sCConnectionChecker, threadExecutor, postExecutionThread, sCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
