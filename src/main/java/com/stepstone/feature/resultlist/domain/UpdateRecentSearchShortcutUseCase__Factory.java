/*
 * Builds an UpdateRecentSearchShortcutUseCase from the thread executor, post-execution thread,
 * SCRxFactory, an ErrorDisplay and the RecentSearchRepository. All are taken from the requesting
 * scope. Every annotation flag returns false, so Toothpick creates a new, unscoped instance
 * whenever the use case is injected.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UpdateRecentSearchShortcutUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase> {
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
  public com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase createInstance(Scope scope) {
    // Dependencies are resolved in the caller's scope, which getTargetScope passes through.
    toothpick.Scope targetScope = getTargetScope(scope);
    // This constructor lists the threading and Rx dependencies first and the ErrorDisplay and
    // repository last. That is the reverse of most neighbouring factories, so the order must
    // follow this constructor specifically.
    com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase com_stepstone_feature_resultlist_domain_UpdateRecentSearchShortcutUseCase = new com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase(
        (di.ThreadExecutor) targetScope.getInstance(di.ThreadExecutor.class)
        , (di.PostExecutionThread) targetScope.getInstance(di.PostExecutionThread.class)
        , (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class)
        , (app.contract.ErrorDisplay) targetScope.getInstance(app.contract.ErrorDisplay.class)
        , (app.data.repository.RecentSearchRepository) targetScope.getInstance(app.data.repository.RecentSearchRepository.class)
    );
    return com_stepstone_feature_resultlist_domain_UpdateRecentSearchShortcutUseCase;
  }

  @Override
  public toothpick.Scope getTargetScope(Scope scope) {
    return scope;
  }
}
