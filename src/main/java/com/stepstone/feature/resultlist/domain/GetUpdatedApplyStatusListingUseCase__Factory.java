/*
 * Builds a GetUpdatedApplyStatusListingUseCase from an ApplyStatusRepository, a ListingRepository
 * and PreferencesStorage. The thread executor, post-execution thread and SCRxFactory are added as
 * well. Everything is looked up in the caller's scope, and with all annotation flags false
 * Toothpick makes a new, unscoped instance for every injection.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetUpdatedApplyStatusListingUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase> {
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
  public com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase createInstance(Scope scope) {
    // getTargetScope returns the same scope it receives, so lookups stay in the requesting scope.
    toothpick.Scope targetScope = getTargetScope(scope);
    // Six parameters are resolved in constructor order: the three repositories first, then the
    // threading and Rx dependencies.
    com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase com_stepstone_feature_resultlist_domain_GetUpdatedApplyStatusListingUseCase = new com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase(
        (app.data.repository.ApplyStatusRepository) targetScope.getInstance(app.data.repository.ApplyStatusRepository.class)
        , (app.data.repository.ListingRepository) targetScope.getInstance(app.data.repository.ListingRepository.class)
        , (app.data.repository.PreferencesStorage) targetScope.getInstance(app.data.repository.PreferencesStorage.class)
        , (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
    );
    return com_stepstone_feature_resultlist_domain_GetUpdatedApplyStatusListingUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
