/*
 * Creates a GetRecentSearchCriteriaUseCase from a RecentSearchRepository plus the thread executor,
 * post-execution thread and SCRxFactory. All four are pulled from the requesting scope. Because
 * every annotation flag is false, Toothpick treats it as unscoped and builds a new instance per
 * injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetRecentSearchCriteriaUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase> {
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
  public com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase createInstance(Scope scope) {
    // Resolution happens in the caller's own scope, since getTargetScope returns it unchanged.
    toothpick.Scope targetScope = getTargetScope(scope);
    // The repository comes first, then the three threading and Rx dependencies, matching the
    // constructor parameter order.
    com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase com_stepstone_feature_resultlist_domain_GetRecentSearchCriteriaUseCase = new com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase(
        (app.data.repository.RecentSearchRepository) targetScope.getInstance(app.data.repository.RecentSearchRepository.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_GetRecentSearchCriteriaUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
