/*
 * Builds a BottomNavigationActivityViewModel for Toothpick. createInstance looks up ten
 * dependencies in the scope chosen by getTargetScope and passes them to the constructor. Every
 * annotation flag reports false, so Toothpick treats the view model as unscoped and builds a new
 * one for each request instead of keeping one per scope.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import com.stepstone.base.domain.interactor.CheckIfUserHaveNewDiscoverRecommendationsUseCase;
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase;
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import app.data.repository.ApplyCompleteTracker;
import app.data.repository.SearchTracker;

import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationActivityViewModel__Factory implements Factory<BottomNavigationActivityViewModel> {


  @Override public BottomNavigationActivityViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so all ten lookups run against the requesting
    // scope and whatever it inherits from its parents.
    Scope targetScope = this.getTargetScope(scope);
    // The lookups run one after another in this order, and any one that throws stops creation
    // before the constructor runs.
    ApplyCompleteTracker applyCompleteTracker = targetScope.getInstance(ApplyCompleteTracker.class);
    SCCheckIfUserHavePendingJobsUseCase scCheckIfUserHavePendingJobsUseCase = targetScope.getInstance(SCCheckIfUserHavePendingJobsUseCase.class);
    CheckIfUserHavePendingAlertsUseCase checkIfUserHavePendingAlertsUseCase = targetScope.getInstance(CheckIfUserHavePendingAlertsUseCase.class);
    CheckIfUserHaveNewDiscoverRecommendationsUseCase checkIfUserHaveNewDiscoverRecommendationsUseCase = targetScope.getInstance(CheckIfUserHaveNewDiscoverRecommendationsUseCase.class);
    SCListenForLoginEventUseCase scListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCRefreshUserInfoUseCase scRefreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
    ResultListSearchBarConfig resultListSearchBarConfig = targetScope.getInstance(ResultListSearchBarConfig.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SearchTracker searchTracker = targetScope.getInstance(SearchTracker.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // The argument order follows the constructor's parameter list. Since all ten types differ, a
    // mismatch would fail to compile rather than silently pass the wrong objects.
    return new BottomNavigationActivityViewModel(applyCompleteTracker, scCheckIfUserHavePendingJobsUseCase, checkIfUserHavePendingAlertsUseCase, checkIfUserHaveNewDiscoverRecommendationsUseCase, scListenForLoginEventUseCase, scRefreshUserInfoUseCase, resultListSearchBarConfig, featureFlags, searchTracker, scSessionUtil);
  }

  /**
   * Returning the scope unchanged means the view model is not pinned to the root scope or to a
   * named parent scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags stay false together with the pass-through target scope, so no instance is cached
   * between requests.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
