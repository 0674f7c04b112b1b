/*
 * Builds a new SCProfileNotAuthorizedViewModel for Toothpick from six dependencies found in the
 * requesting scope: the magic-link use case, the profile event tracking repository, the feature
 * flags, the social login delegate, the personalized text provider and the register/login source
 * repository. The social login delegate is requested by its implementation class
 * SCSocialLoginDelegateImpl, so the scope must bind or be able to build that concrete type. Every
 * annotation flag is false, so nothing is cached and each request returns a separate view model.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel;

import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;

import app.contract.FeatureFlags;
import eventtracking.ProfileEventTrackingRepository;
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileNotAuthorizedViewModel__Factory implements Factory<SCProfileNotAuthorizedViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SCProfileNotAuthorizedViewModel createInstance(Scope scope) {
    // No scope change happens here, since getTargetScope returns its argument.
    scope = getTargetScope(scope);
    SCSendMagicLinkUseCase sCSendMagicLinkUseCase = scope.getInstance(SCSendMagicLinkUseCase.class);
    ProfileEventTrackingRepository listingTracker = scope.getInstance(ProfileEventTrackingRepository.class);
    FeatureFlags featureFlags = scope.getInstance(FeatureFlags.class);
    SCSocialLoginDelegateImpl sCSocialLoginDelegateImpl = scope.getInstance(SCSocialLoginDelegateImpl.class);
    SCPersonalizedTextProvider sCPersonalizedTextProvider = scope.getInstance(SCPersonalizedTextProvider.class);
    RegisterLoginSourceRepository loginFlowNavigator = scope.getInstance(RegisterLoginSourceRepository.class);
    return new SCProfileNotAuthorizedViewModel(sCSendMagicLinkUseCase, listingTracker, featureFlags, sCSocialLoginDelegateImpl, sCPersonalizedTextProvider, loginFlowNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
