/*
 * Creates a GetRecentSearchFiltersUseCase from a RecentSearchRepository, the thread executor, the
 * post-execution thread and the SCRxFactory. All are taken from the requesting scope. Every
 * annotation flag returns false, so Toothpick treats the use case as unscoped and constructs a
 * fresh instance each time it is injected.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetRecentSearchFiltersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase> {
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
  public com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase createInstance(Scope scope) {
    // Dependencies come from the incoming scope, which getTargetScope passes straight through.
    toothpick.Scope targetScope = getTargetScope(scope);
    // The dependency list and its order are the same as for GetRecentSearchCriteriaUseCase, but
    // each follows its own constructor.
    com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase com_stepstone_feature_resultlist_domain_GetRecentSearchFiltersUseCase = new com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase(
        (app.data.repository.RecentSearchRepository) targetScope.getInstance(app.data.repository.RecentSearchRepository.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_GetRecentSearchFiltersUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
