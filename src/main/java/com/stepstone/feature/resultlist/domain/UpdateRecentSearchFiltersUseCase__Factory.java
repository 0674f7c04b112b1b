/*
 * Creates an UpdateRecentSearchFiltersUseCase from the RecentSearchRepository, the
 * SearchParamsRepository and an SCDateProvider. The thread executor, post-execution thread and
 * SCRxFactory complete the list. Everything is resolved from the caller's scope, and with every
 * annotation flag false Toothpick treats the use case as unscoped and builds it afresh on each
 * injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UpdateRecentSearchFiltersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase> {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookups below run in the requesting scope.
    toothpick.Scope targetScope = getTargetScope(scope);
    // Six parameters are filled in constructor order: the two repositories, the date provider,
    // then the threading and Rx dependencies.
    com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase com_stepstone_feature_resultlist_domain_UpdateRecentSearchFiltersUseCase = new com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase(
        (app.data.repository.RecentSearchRepository) targetScope.getInstance(app.data.repository.RecentSearchRepository.class)
        , (app.data.repository.SearchParamsRepository) targetScope.getInstance(app.data.repository.SearchParamsRepository.class)
        , (com.stepstone.base.core.common.os.SCDateProvider) targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_UpdateRecentSearchFiltersUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
