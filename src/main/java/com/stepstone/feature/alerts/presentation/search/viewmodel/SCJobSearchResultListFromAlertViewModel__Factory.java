/*
 * Toothpick factory that assembles the alert search result view model from nineteen dependencies
 * resolved in the requesting scope. Most of them are use cases: loading the alert and its
 * listings, initialising the application, resetting the new-offer count, refreshing persisted,
 * job, apply and login state, marking listings seen or saved, and deciding on a rating prompt. The
 * rest are a filter mapper, a listing tracker, session and settings helpers, a saving delegate and
 * a refresh delegate. No scope or singleton flag is set, so each request yields a newly
 * constructed view model.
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
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase;
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase;

import app.refresh.Refreshable;

import toothpick.Factory;
import toothpick.Scope;

import settings.SettingsRepository;
import app.data.repository.ListingTracker;
import app.alerts.shared.base.tracking.repository.AlertPageViewRepository;

public final class SCJobSearchResultListFromAlertViewModel__Factory implements Factory<com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel> {
  @Override
  public com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel createInstance(Scope scope) {
    // Resolution starts from the scope passed in, so a child scope's bindings take part in
    // building the view model.
    Scope targetScope = getTargetScope(scope);
    // The AlertPageViewRepository binding is stored in a variable named configRepository; the name does not
    // change what gets injected.
    AlertPageViewRepository configRepository = targetScope.getInstance(AlertPageViewRepository.class);
    // The listing loader and the alert loader are separate bindings, and the view model receives
    // both.
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase loadAlertOffersUseCase = targetScope.getInstance(SCLoadAlertListingsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase loadAlert = targetScope.getInstance(SCLoadAlertUseCase.class);
    com.stepstone.base.domain.interactor.SCInitApplicationUseCase initApplicationUseCase = targetScope.getInstance(SCInitApplicationUseCase.class);
    com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase resetNewOffersCountForAlertUseCase = targetScope.getInstance(SCResetNewOffersCountForAlertUseCase.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase = targetScope.getInstance(SCGetPersistedInfoForOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase getUpdatedJobsIdsUseCase = targetScope.getInstance(SCGetUpdatedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.SCReloadJobsUseCase reloadJobsUseCase = targetScope.getInstance(SCReloadJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
    // The ListingTracker binding is kept in a variable named eventTrackingRepository; only the
    // requested type decides what is injected.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    // This requests the concrete delegate class, so the scope needs a binding for that class
    // itself, not for an interface it might implement.
    com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl savingOfferOnListDelegate = targetScope.getInstance(SavingOfferOnListFunctionalityDelegateImpl.class);
    // Refreshable is resolved by its interface type, so whichever implementation the scope binds
    // is passed as the last argument.
    Refreshable delegate = targetScope.getInstance(Refreshable.class);
    // All nineteen arguments are positional. Reordering the locals above changes nothing, but this
    // argument list must stay aligned with the constructor's parameter order.
    return new com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel(configRepository, loadAlertOffersUseCase, loadAlert, initApplicationUseCase, resetNewOffersCountForAlertUseCase, getPersistedInfoForOffersUseCase, getUpdatedJobsIdsUseCase, reloadJobsUseCase, listenForLoginEventUseCase, getUpdatedApplyStatusUseCase, markListingAsSeenUseCase, userEventEmitListingSavedUseCase, shouldShowAppRatingPromptUseCase, recentSearchAlertFilterMapper, eventTrackingRepository, sessionUtil, settingsRepository, savingOfferOnListDelegate, delegate);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the same scope rather than the root ties the view model to the caller's scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With no singleton or scope flag the injector does not cache the result, so two requests give
    // two separate view models.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // No provider annotations apply either; this factory only constructs.
    return false;
  }
}
