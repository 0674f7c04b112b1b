/*
 * Builds SCListingActivityPresenter for one activity's Toothpick scope, resolving thirteen
 * collaborators and passing them to the constructor in the order they are fetched. Resolution
 * first moves to the nearest scope bound to ActivityScope. The singleton and scope flags then make
 * Toothpick keep that one presenter there. As a result, every injection point under one activity
 * shares the same presenter, and a new activity scope gets a new one.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase;
import com.stepstone.base.util.scope.ActivityScope;
import com.stepstone.base.util.SCLocaleUtil;
import app.data.repository.ListingTracker;
import com.stepstone.base.data.repository.applications.InterviewMergeSynchronisationProxy;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import app.contract.DeepLinkRouter;
import com.stepstone.feature.listingscreen.domain.interactor.SCLoadFirstPageOfOffersUseCase;
import com.stepstone.feature.listingscreen.domain.interactor.SCLoadNextPageOfOffersUseCase;
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingActivityPresenter__Factory implements Factory<SCListingActivityPresenter> {
  @Override
  public SCListingActivityPresenter createInstance(Scope scope) {
    // The scope is rebound before any lookup so that every dependency below comes from the
    // activity scope or its ancestors, not from a narrower child scope that made the request.
    scope = getTargetScope(scope);
    BackgroundNotificationService backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
    ListingTracker eventTrackingRepository = scope.getInstance(ListingTracker.class);
    // Two distinct types share the simple name ListingTracker. The imported one fills
    // eventTrackingRepository, and this fully qualified one fills applicationScreensEventHelper.
    // The qualified name has to stay because the import already claims the short name.
    app.listing.ListingTracker applicationScreensEventHelper = scope.getInstance(app.listing.ListingTracker.class);
    SCOfferListLoaderProxy sCOfferListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    SCListingShareTextsProvider sCListingShareTextsProvider = scope.getInstance(SCListingShareTextsProvider.class);
    InterviewMergeSynchronisationProxy interviewMergeSynchronisationProxy = scope.getInstance(InterviewMergeSynchronisationProxy.class);
    SCCheckAlertValidityUseCase sCCheckAlertValidityUseCase = scope.getInstance(SCCheckAlertValidityUseCase.class);
    // DeepLinkRouter is bound under that type and passed as the constructor's handler argument.
    DeepLinkRouter handler = scope.getInstance(DeepLinkRouter.class);
    SCLocaleUtil sCLocaleUtil = scope.getInstance(SCLocaleUtil.class);
    SCApplicationInitializerProxy sCApplicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
    // The factories for both paging use cases keep no instance. Unless some binding says
    // otherwise, each presenter build therefore gets its own pair.
    SCLoadFirstPageOfOffersUseCase sCLoadFirstPageOfOffersUseCase = scope.getInstance(SCLoadFirstPageOfOffersUseCase.class);
    SCLoadNextPageOfOffersUseCase sCLoadNextPageOfOffersUseCase = scope.getInstance(SCLoadNextPageOfOffersUseCase.class);
    SCMarkListingAsSeenUseCase sCMarkListingAsSeenUseCase = scope.getInstance(SCMarkListingAsSeenUseCase.class);
    return new SCListingActivityPresenter(backgroundNotificationService, eventTrackingRepository, applicationScreensEventHelper, sCOfferListLoaderProxy, sCListingShareTextsProvider, interviewMergeSynchronisationProxy, sCCheckAlertValidityUseCase, handler, sCLocaleUtil, sCApplicationInitializerProxy, sCLoadFirstPageOfOffersUseCase, sCLoadNextPageOfOffersUseCase, sCMarkListingAsSeenUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up to the nearest scope bound to the ActivityScope annotation, so the presenter must
    // be requested from inside an activity scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Paired with the ActivityScope target, this yields one presenter per activity scope rather
    // than one per injection.
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
