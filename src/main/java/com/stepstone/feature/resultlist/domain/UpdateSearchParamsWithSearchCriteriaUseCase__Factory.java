/*
 * Creates an UpdateSearchParamsWithSearchCriteriaUseCase from the JobSearchRepository,
 * SearchParamsRepository, RecentSearchRepository and an SCCriterionMapper. The thread executor,
 * post-execution thread and SCRxFactory are added after them. All seven come from the requesting
 * scope. With every annotation flag false, Toothpick treats the use case as unscoped and
 * constructs a new one on each injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UpdateSearchParamsWithSearchCriteriaUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase> {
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
  public com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase createInstance(Scope scope) {
    // The target scope is the incoming one, as getTargetScope returns it unchanged.
    toothpick.Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in constructor order: three repositories, the criterion mapper, then
    // the threading and Rx dependencies. Reordering the constructor parameters requires the same
    // change here.
    com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase com_stepstone_feature_resultlist_domain_UpdateSearchParamsWithSearchCriteriaUseCase = new com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase(
        (app.data.repository.JobSearchRepository) targetScope.getInstance(app.data.repository.JobSearchRepository.class)
        , (app.data.repository.SearchParamsRepository) targetScope.getInstance(app.data.repository.SearchParamsRepository.class)
        , (app.data.repository.RecentSearchRepository) targetScope.getInstance(app.data.repository.RecentSearchRepository.class)
        , (com.stepstone.base.data.mapper.SCCriterionMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SCCriterionMapper.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_UpdateSearchParamsWithSearchCriteriaUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
