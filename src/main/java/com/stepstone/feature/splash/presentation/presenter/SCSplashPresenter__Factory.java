/*
 * Builds an SCSplashPresenter for the Toothpick injector. createInstance pulls sixteen
 * collaborators from the scope given by getTargetScope and passes them to the presenter's
 * constructor in one call. The collaborators include the deep-link router, config and preference
 * storage, user status and recent-search use cases, notification schedulers, the filter refresh
 * and feature flags. getTargetScope hands back the caller's scope unchanged, and every annotation
 * flag is false, so the presenter is not tied to or cached in any scope.
 */
package com.stepstone.feature.splash.presentation.presenter;

import com.stepstone.base.domain.interactor.RefreshFiltersUseCase;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase;
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase;

import app.data.repository.ConfigRepository;
import app.data.repository.ListingTracker;
import app.data.repository.PreferencesStorage;

import app.contract.DeepLinkRouter;
import app.contract.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Has no state of its own; each createInstance call is independent of earlier ones.
 */
public final class SCSplashPresenter__Factory implements Factory<SCSplashPresenter> {
  @Override
  public SCSplashPresenter createInstance(Scope scope) {
    // All sixteen lookups read from this one scope, so the presenter only gets bindings visible
    // from the requesting scope or its parents.
    Scope targetScope = getTargetScope(scope);
    // The lookups run in the constructor's parameter order, one per argument, which keeps the
    // final call easy to check against the constructor.
    DeepLinkRouter deepLinkRouter = targetScope.getInstance(DeepLinkRouter.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCInitApplicationOnSplashScreenUseCase sCInitApplicationOnSplashScreenUseCase = targetScope.getInstance(SCInitApplicationOnSplashScreenUseCase.class);
    SCPersonalizedTextProvider sCPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCUserProvider sCUserProvider = targetScope.getInstance(SCUserProvider.class);
    SCCheckUserStatusUseCase sCCheckUserStatusUseCase = targetScope.getInstance(SCCheckUserStatusUseCase.class);
    // The local's name differs from its type. GetTopRecentSearchUseCase is the class requested,
    // and it decides what the scope returns for the ninth constructor argument.
    GetTopRecentSearchUseCase sCGetRecentSearchUseCase = targetScope.getInstance(GetTopRecentSearchUseCase.class);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    ScheduleLoginNotificationUseCase scheduleLoginNotificationUseCase = targetScope.getInstance(ScheduleLoginNotificationUseCase.class);
    ScheduleOnboardingNotCompletedNotificationUseCase scheduleOnboardingNotCompletedNotificationUseCase = targetScope.getInstance(ScheduleOnboardingNotCompletedNotificationUseCase.class);
    SCCreateFirstRecentSearchInDatabaseUseCase sCCreateFirstRecentSearchInDatabaseUseCase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    RefreshFiltersUseCase refreshFiltersUseCase = targetScope.getInstance(RefreshFiltersUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    // Argument order must track the constructor's signature. With sixteen parameters of different
    // types, a misplaced argument shows up as a type error rather than a silent swap.
    return new SCSplashPresenter(deepLinkRouter, listingTracker, configRepository, sCInitApplicationOnSplashScreenUseCase, sCPersonalizedTextProvider, preferencesStorage, sCUserProvider, sCCheckUserStatusUseCase, sCGetRecentSearchUseCase, userEventEmitDeepLinkCidUseCase, scheduleLoginNotificationUseCase, scheduleOnboardingNotCompletedNotificationUseCase, sCCreateFirstRecentSearchInDatabaseUseCase, refreshFiltersUseCase, featureFlags, sCSessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned as is, so the presenter's dependencies come from whichever
    // scope requested it, not from the root.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False here, with the unchanged target scope, means the injector builds a fresh presenter for
    // each request instead of reusing one.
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
