/*
 * Builds a CreateAutomaticJobAgentUseCase for Toothpick. It resolves eight collaborators from the
 * requesting scope: the thread pair, SCRxFactory, a user provider, a search-criteria mapper, an
 * AlertModelObserver, preferences storage and the recent-search repository. It then constructs the
 * use case with them. Every annotation flag is false, so each request builds a fresh use case.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.PreferencesStorage;
import app.data.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import app.alerts3.AlertModelObserver;

public final class CreateAutomaticJobAgentUseCase__Factory implements Factory<CreateAutomaticJobAgentUseCase> {

  @Override
  public CreateAutomaticJobAgentUseCase createInstance(Scope scope) {
    // One target-scope lookup feeds all eight getInstance calls, so they share a single resolution
    // scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    SCSearchCriteriaMapper searchCriteriaMapper = targetScope.getInstance(SCSearchCriteriaMapper.class);
    // Resolved by its type, AlertModelObserver; the local variable name has no effect on which
    // binding is found.
    AlertModelObserver alertModelProvider = targetScope.getInstance(AlertModelObserver.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    // Eight positional arguments; the alert observer sits sixth, ahead of preferences storage and
    // the recent-search repository, and that order must match the constructor.
    return new CreateAutomaticJobAgentUseCase(threadExecutor, postExecutionThread, rxFactory, userProvider, searchCriteriaMapper, alertModelProvider, preferencesStorage, recentSearchRepository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning false keeps the use case unshared across injections.
   */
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
