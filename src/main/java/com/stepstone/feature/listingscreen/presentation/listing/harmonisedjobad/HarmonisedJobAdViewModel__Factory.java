/*
 * Builds a HarmonisedJobAdViewModel for Toothpick by fetching seventeen dependencies from the
 * requesting scope and passing them to the constructor in one call. The factory keeps no state:
 * each createInstance call resolves every dependency again and returns a new view model, and every
 * annotation flag reports false.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

import app.contract.DeepLinkRouter;
import app.contract.FeatureFlags;
import app.data.repository.ListingTracker;
import app.search.navigation.ListingNavigator;
import app.search.navigation.SearchScreenPresenter;
import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.listingscreen.data.JobAdSupportedTrackersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class HarmonisedJobAdViewModel__Factory implements Factory<HarmonisedJobAdViewModel> {
  @Override
  public HarmonisedJobAdViewModel createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so each lookup below starts in the
    // scope the caller passed, not the root.
    Scope targetScope = getTargetScope(scope);
    SCApplicationInitializerProxy applicationInitializerProxy = targetScope.getInstance(SCApplicationInitializerProxy.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    UserEventEmitListingSavedUseCase emitEventSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    SCCheckAlertValidityUseCase checkAlertValidityUseCase = targetScope.getInstance(SCCheckAlertValidityUseCase.class);
    SCResetNewOffersCountForAlertUseCase resetNewOffersCountForAlertUseCase = targetScope.getInstance(SCResetNewOffersCountForAlertUseCase.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    TranslateListingIdUseCase translateJobAdIdUseCase = targetScope.getInstance(TranslateListingIdUseCase.class);
    ApplyFlowUseCase applyFlowUseCase = targetScope.getInstance(ApplyFlowUseCase.class);
    FeatureFlags featureResolver = targetScope.getInstance(FeatureFlags.class);
    // This provider's own factory is unscoped and builds a new instance per call, so each view
    // model gets its own trackers provider.
    JobAdSupportedTrackersProvider supportedTrackerProvider = targetScope.getInstance(JobAdSupportedTrackersProvider.class);
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    // Values reach the constructor by position, so when editing this list go by the type fetched
    // on each line rather than the local name; for example the ListingNavigator is held in
    // jobAdEventTrackingRepository and passed thirteenth.
    ListingNavigator jobAdEventTrackingRepository = targetScope.getInstance(ListingNavigator.class);
    SearchScreenPresenter pageViewTrackingRepository = targetScope.getInstance(SearchScreenPresenter.class);
    DeepLinkRouter deepLinkingService = targetScope.getInstance(DeepLinkRouter.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // The view model is only constructed after every lookup above has returned, in the order the
    // lines run.
    return new HarmonisedJobAdViewModel(applicationInitializerProxy, markListingAsSeenUseCase, emitEventSavedUseCase, shouldShowPromptUseCase, checkAlertValidityUseCase, resetNewOffersCountForAlertUseCase, listenForLoginEventUseCase, translateJobAdIdUseCase, applyFlowUseCase, featureResolver, supportedTrackerProvider, eventTrackingRepository, jobAdEventTrackingRepository, pageViewTrackingRepository, deepLinkingService, localeUtil, sessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The flags are listed in another order than in the other factories, which has no effect since
   * each is a separate override; all return false, so the scope treats the view model as having no
   * scope, singleton or releasable annotation and asks for a new one on each request.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
