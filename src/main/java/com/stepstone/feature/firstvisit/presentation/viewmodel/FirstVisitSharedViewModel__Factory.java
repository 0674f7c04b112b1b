/*
 * Builds FirstVisitSharedViewModel from six dependencies, all resolved from the requesting scope.
 * These are preferences storage, the first-recent-search use case, the save-status and
 * job-ad-detail use cases, SCSessionUtil and FeatureFlags. createInstance performs the six
 * lookups, then calls the constructor once with them in declared order.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.util.SCSessionUtil;

import app.account.ChangeSaveStatusUseCase;
import app.account.JobAdDetailUseCase;

import app.data.repository.PreferencesStorage;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class FirstVisitSharedViewModel__Factory implements Factory<FirstVisitSharedViewModel> {
  @Override public FirstVisitSharedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesStorage preferencesStorage = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    SCCreateFirstRecentSearchInDatabaseUseCase createRecentSearchUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase.class);
    ChangeSaveStatusUseCase changeSaveStatusUseCase = targetScope.getInstance(app.account.ChangeSaveStatusUseCase.class);
    JobAdDetailUseCase jobAdDetailUseCase = targetScope.getInstance(app.account.JobAdDetailUseCase.class);
    // The session utility and feature flags fill the last two constructor slots.
    SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.contract.FeatureFlags.class);
    return new FirstVisitSharedViewModel(preferencesStorage, createRecentSearchUseCase, changeSaveStatusUseCase, jobAdDetailUseCase, sessionUtil, featureFlags);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so nothing forces these lookups up to a fragment or
    // activity scope.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // False keeps the type unscoped from the factory's point of view.
    return false;
  }
}
