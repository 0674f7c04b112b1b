/*
 * Assembles a JobSearchResultListFromAlertViewModel out of nineteen collaborators: mostly use
 * cases from the base and alerts domain layers, plus trackers, a filter mapper, session and
 * offer-saving helpers and a Refreshable. No scope or singleton flag is set, so each request
 * builds a new view model and resolves every dependency from the scope that made the request.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase;
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase;
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.presentation.OfferSavingActions;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;

import app.data.repository.AlertsLoginTracker;
import app.data.repository.ListingTracker;
import app.alerts.shared.base.tracking.repository.AlertPageViewRepository;

import toothpick.Factory;
import toothpick.Scope;

import app.refresh.Refreshable;

public final class JobSearchResultListFromAlertViewModel__Factory implements Factory<JobSearchResultListFromAlertViewModel> {
  @Override public JobSearchResultListFromAlertViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, lookups start at the caller's scope and fall
    // back to its parents, so a nearer scope's binding for any of these types wins over a
    // parent's.
    Scope targetScope = getTargetScope(scope);
    // Lookups run one after another in this order; if any of them throws, the exception leaves
    // createInstance before the constructor is reached.
    AlertPageViewRepository searchTracker = targetScope.getInstance(AlertPageViewRepository.class);
    SCLoadAlertListingsUseCase scLoadAlertListingsUseCase = targetScope.getInstance(SCLoadAlertListingsUseCase.class);
    SCLoadAlertUseCase scLoadAlertUseCase = targetScope.getInstance(SCLoadAlertUseCase.class);
    SCInitApplicationUseCase scInitApplicationUseCase = targetScope.getInstance(SCInitApplicationUseCase.class);
    SCResetNewOffersCountForAlertUseCase scResetNewOffersCountForAlertUseCase = targetScope.getInstance(SCResetNewOffersCountForAlertUseCase.class);
    SCGetPersistedInfoForOffersUseCase scGetPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    SCGetUpdatedJobsIdsUseCase scGetUpdatedJobsIdsUseCase = targetScope.getInstance(SCGetUpdatedJobsIdsUseCase.class);
    SCReloadJobsUseCase scReloadJobsUseCase = targetScope.getInstance(SCReloadJobsUseCase.class);
    SCListenForLoginEventUseCase scListenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    SCGetUpdatedApplyStatusUseCase scGetUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    SCRecentSearchAlertFilterMapper scRecentSearchAlertFilterMapper = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    AlertsLoginTracker alertsLoginTracker = targetScope.getInstance(AlertsLoginTracker.class);
    OfferSavingActions offerSavingActions = targetScope.getInstance(OfferSavingActions.class);
    // Refreshable is requested by its own type, so whichever implementation the scope chain binds
    // is the one the view model receives.
    Refreshable refreshable = targetScope.getInstance(Refreshable.class);
    // Each of the nineteen arguments has a distinct type, so reordering or adding constructor
    // parameters makes this call fail to compile until it is updated.
    return new JobSearchResultListFromAlertViewModel(searchTracker, scLoadAlertListingsUseCase, scLoadAlertUseCase, scInitApplicationUseCase, scResetNewOffersCountForAlertUseCase, scGetPersistedInfoForOffersUseCase, scGetUpdatedJobsIdsUseCase, scReloadJobsUseCase, scListenForLoginEventUseCase, scGetUpdatedApplyStatusUseCase, markListingAsSeenUseCase, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, scRecentSearchAlertFilterMapper, listingTracker, scSessionUtil, alertsLoginTracker, offerSavingActions, refreshable);
  }

  /**
   * False here and for the singleton flag means the type carries no scope annotation, so Toothpick
   * neither pins it to a particular scope nor caches it.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
