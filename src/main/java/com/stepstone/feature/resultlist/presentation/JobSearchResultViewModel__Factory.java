/*
 * Lets Toothpick create JobSearchResultViewModel by resolving thirty dependencies from the
 * requesting scope and passing them to its constructor in one call. They span search-parameter and
 * recent-search use cases, offer fetching and attractor reloading, saved-job and apply-status use
 * cases, tracking, session and preference helpers, and a feature resolver. The target scope is the
 * requesting scope itself and all annotation flags are false. Each injection therefore builds a
 * new view model whose unscoped dependencies are resolved afresh.
 */
package com.stepstone.feature.resultlist.presentation;

import feature.FeatureResolver;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCGetNewSavedJobsUseCase;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.presentation.OfferSavingActions;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase;
import com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase;
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase;
import com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase;
import com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;

import analytics.ResultListEventTrackingRepository;

import app.data.repository.ListingTracker;
import app.data.repository.PreferencesStorage;
import app.data.repository.SearchTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultViewModel__Factory implements Factory<JobSearchResultViewModel> {
  @Override
  public JobSearchResultViewModel createInstance(Scope scope) {
    // The target scope is fetched once and reused for the thirty lookups that follow, which run
    // top to bottom in constructor order.
    Scope targetScope = getTargetScope(scope);
    GetRecentSearchCriteriaUseCase getRecentSearchCriteriaUseCase = targetScope.getInstance(GetRecentSearchCriteriaUseCase.class);
    ObserveSearchParamsUseCase observeSearchParamsUseCase = targetScope.getInstance(ObserveSearchParamsUseCase.class);
    SearchParamsUseCase searchParamsUseCase = targetScope.getInstance(SearchParamsUseCase.class);
    FetchSearchOffersUseCase fetchSearchOffersUseCase = targetScope.getInstance(FetchSearchOffersUseCase.class);
    ReloadAttractorUseCase reloadAttractorUseCase = targetScope.getInstance(ReloadAttractorUseCase.class);
    // The local named sCGetRecentSearchUseCase holds a GetTopRecentSearchUseCase; only its
    // position in the constructor call decides which parameter receives it.
    GetTopRecentSearchUseCase sCGetRecentSearchUseCase = targetScope.getInstance(GetTopRecentSearchUseCase.class);
    CheckIfAlertLimitReachedUseCase checkIfAlertLimitReachedUseCase = targetScope.getInstance(CheckIfAlertLimitReachedUseCase.class);
    SCCriteriaLabelUtil sCCriteriaLabelUtil = targetScope.getInstance(SCCriteriaLabelUtil.class);
    UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    OfferSavingActions offerSavingActions = targetScope.getInstance(OfferSavingActions.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    SearchTracker searchTracker = targetScope.getInstance(SearchTracker.class);
    SCRecentSearchAlertFilterMapper sCRecentSearchAlertFilterMapper = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
    UpdateRecentSearchShortcutUseCase updateRecentSearchShortcutUseCase = targetScope.getInstance(UpdateRecentSearchShortcutUseCase.class);
    UpdateOrCreateOfferInDbUseCase updateOrCreateOfferInDbUseCase = targetScope.getInstance(UpdateOrCreateOfferInDbUseCase.class);
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(SetSearchSourceUseCase.class);
    // The set and get search-source use cases are two independent lookups; this factory gives them
    // no common object, so anything they share must come from the scope's bindings.
    GetSearchSourceUseCase getSearchSourceUseCase = targetScope.getInstance(GetSearchSourceUseCase.class);
    GetUpdatedApplyStatusListingUseCase getUpdatedApplyStatusListingUseCase = targetScope.getInstance(GetUpdatedApplyStatusListingUseCase.class);
    GetSavedJobsIdsUseCase getSavedJobsIdsUseCase = targetScope.getInstance(GetSavedJobsIdsUseCase.class);
    SCGetNewSavedJobsUseCase sCGetNewSavedJobsUseCase = targetScope.getInstance(SCGetNewSavedJobsUseCase.class);
    GetDeviceAxisOrientationUseCase getDeviceAxisOrientationUseCase = targetScope.getInstance(GetDeviceAxisOrientationUseCase.class);
    // The search-bar/paging tracker and the feature resolver come from the scope's bindings.
    ResultListEventTrackingRepository consentListener = targetScope.getInstance(ResultListEventTrackingRepository.class);
    ResultListSearchBarConfig resultListSearchBarConfig = targetScope.getInstance(ResultListSearchBarConfig.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // The local named featureFlags holds a FeatureResolver, not the FeatureFlags type the other
    // factories here request, so the view model gets whatever the scope binds for FeatureResolver.
    FeatureResolver featureFlags = targetScope.getInstance(FeatureResolver.class);
    ShouldShowPushNotificationsRationaleUseCase shouldShowPushNotificationsRationaleUseCase = targetScope.getInstance(ShouldShowPushNotificationsRationaleUseCase.class);
    // PreferencesStorage is the same type that UpdateOffersUsingLocalInfoInteractor__Factory
    // requests, so the two see one object only if the scope binds a single instance.
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCListenForLoginEventUseCase sCListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    // Thirty arguments go in the exact order of the constructor's parameters; adding or removing a
    // dependency means updating both the lookups above and this call.
    return new JobSearchResultViewModel(getRecentSearchCriteriaUseCase, observeSearchParamsUseCase, searchParamsUseCase, fetchSearchOffersUseCase, reloadAttractorUseCase, sCGetRecentSearchUseCase, checkIfAlertLimitReachedUseCase, sCCriteriaLabelUtil, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, offerSavingActions, hapticFeedback, listingTracker, searchTracker, sCRecentSearchAlertFilterMapper, updateRecentSearchShortcutUseCase, updateOrCreateOfferInDbUseCase, setSearchSourceUseCase, getSearchSourceUseCase, getUpdatedApplyStatusListingUseCase, getSavedJobsIdsUseCase, sCGetNewSavedJobsUseCase, getDeviceAxisOrientationUseCase, consentListener, resultListSearchBarConfig, sCSessionUtil, featureFlags, shouldShowPushNotificationsRationaleUseCase, preferencesStorage, sCListenForLoginEventUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution starts at the requesting scope, so a binding in a child scope takes precedence
    // over one of the same type in its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With false here, Toothpick keeps no view model in any scope; holding on to one across
    // requests is left to the caller.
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
