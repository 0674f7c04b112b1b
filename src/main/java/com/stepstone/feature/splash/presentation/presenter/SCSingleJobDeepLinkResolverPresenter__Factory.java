/*
 * Builds an SCSingleJobDeepLinkResolverPresenter for the Toothpick injector. createInstance
 * fetches each of the presenter's ten collaborators from the scope that getTargetScope picks, then
 * passes them to the constructor. getTargetScope returns the caller's scope unchanged, so every
 * lookup starts wherever the request came from. All five annotation flags report false, so the
 * injector treats the presenter as unscoped and does not hold on to it in any scope.
 */
package com.stepstone.feature.splash.presentation.presenter;

import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase;

import app.data.repository.ListingTracker;
import app.data.repository.NonFatalEventTrackingRepository;

import app.contract.FeatureFlags;

import tracking.SplashEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Has no fields, so one factory instance can serve any number of scopes and calls.
 */
public final class SCSingleJobDeepLinkResolverPresenter__Factory implements Factory<SCSingleJobDeepLinkResolverPresenter> {
  @Override
  public SCSingleJobDeepLinkResolverPresenter createInstance(Scope scope) {
    // Every lookup below goes through getTargetScope, not the argument itself, so a change to that
    // method moves where all ten dependencies are resolved.
    Scope targetScope = getTargetScope(scope);
    NonFatalEventTrackingRepository nonFatalEventTrackingRepository = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    SCJobDeepLinkActionResolverUseCase sCJobDeepLinkActionResolverUseCase = targetScope.getInstance(SCJobDeepLinkActionResolverUseCase.class);
    FetchAndPersistListingUseCase fetchAndPersistListingUseCase = targetScope.getInstance(FetchAndPersistListingUseCase.class);
    SCOneClickApplyResponseResolverUseCase sCOneClickApplyResponseResolverUseCase = targetScope.getInstance(SCOneClickApplyResponseResolverUseCase.class);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    SplashEventTrackingRepository splashEventTrackingRepository = targetScope.getInstance(SplashEventTrackingRepository.class);
    SCUriUtil sCUriUtil = targetScope.getInstance(SCUriUtil.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Arguments are positional, so this order must match the presenter's constructor exactly. The
    // locals are all of distinct types, which lets the compiler reject most swaps.
    return new SCSingleJobDeepLinkResolverPresenter(nonFatalEventTrackingRepository, sCJobDeepLinkActionResolverUseCase, fetchAndPersistListingUseCase, sCOneClickApplyResponseResolverUseCase, userEventEmitDeepLinkCidUseCase, listingTracker, splashEventTrackingRepository, sCUriUtil, sCSessionUtil, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope leaves the presenter unpinned, unlike the factories in this
    // document that return scope.getRootScope().
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Together with getTargetScope returning the caller's scope, false here means no scope keeps
    // the presenter, so each request gets a newly constructed one.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
