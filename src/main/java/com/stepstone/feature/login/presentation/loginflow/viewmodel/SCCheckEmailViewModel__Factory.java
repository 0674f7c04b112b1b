/*
 * Builds SCCheckEmailViewModel from ten collaborators resolved in the caller's own scope. They are
 * user-status and magic-link use cases, a personalized text provider, a feature resolver, two
 * trackers, a network status source, Smart Lock and social login delegates, and haptic feedback.
 * No scope or singleton flag is set, so each request produces a new view model wired to whatever
 * the requesting scope provides.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import feature.FeatureResolver;

import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl;
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.HapticFeedback;

import toothpick.Factory;
import toothpick.Scope;

import app.contract.NetworkStatusSource;

import app.data.repository.ListingTracker;
import app.data.repository.SearchTracker;

@SuppressWarnings("unchecked")
public final class SCCheckEmailViewModel__Factory implements Factory<SCCheckEmailViewModel> {
  @Override
  public SCCheckEmailViewModel createInstance(Scope scope) {
    // The target scope is the requesting one, so a binding installed in that scope takes
    // precedence over one in an ancestor.
    Scope targetScope = getTargetScope(scope);
    SCCheckUserStatusUseCase scCheckUserStatusUseCase = (SCCheckUserStatusUseCase)targetScope.getInstance(SCCheckUserStatusUseCase.class);
    SCPersonalizedTextProvider scPersonalizedTextProvider = (SCPersonalizedTextProvider)targetScope.getInstance(SCPersonalizedTextProvider.class);
    SCSendMagicLinkUseCase scSendMagicLinkUseCase = (SCSendMagicLinkUseCase)targetScope.getInstance(SCSendMagicLinkUseCase.class);
    FeatureResolver featureResolver = (FeatureResolver)targetScope.getInstance(FeatureResolver.class);
    // SearchTracker and ListingTracker are resolved by their own types and passed as the page-view
    // and event tracking arguments.
    SearchTracker pageViewTrackingRepository = (SearchTracker)targetScope.getInstance(SearchTracker.class);
    ListingTracker eventTrackingRepository = (ListingTracker)targetScope.getInstance(ListingTracker.class);
    NetworkStatusSource networkStatusProvider = (NetworkStatusSource)targetScope.getInstance(NetworkStatusSource.class);
    // The delegates are requested by their concrete classes, so whatever the scope chain supplies
    // for exactly those classes is injected.
    SCSmartLockDelegateImpl scSmartLockDelegateImpl = (SCSmartLockDelegateImpl)targetScope.getInstance(SCSmartLockDelegateImpl.class);
    SCSocialLoginDelegateImpl scSocialLoginDelegateImpl = (SCSocialLoginDelegateImpl)targetScope.getInstance(SCSocialLoginDelegateImpl.class);
    HapticFeedback hapticFeedback = (HapticFeedback)targetScope.getInstance(HapticFeedback.class);
    // The ten values are handed over by position, in constructor order.
    return new SCCheckEmailViewModel(scCheckUserStatusUseCase
    , scPersonalizedTextProvider
    , scSendMagicLinkUseCase
    , featureResolver
    , pageViewTrackingRepository
    , eventTrackingRepository
    , networkStatusProvider
    , scSmartLockDelegateImpl
    , scSocialLoginDelegateImpl
    , hapticFeedback
    );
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
  public boolean hasScopeAnnotation() {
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
