/*
 * Builds SCRegistrationFormViewModel from the registration, user-status and magic-link use cases,
 * a feature resolver, haptic feedback and a SearchTracker, each looked up in the requesting scope.
 * All flags are false, so the injector creates a new view model for every request and keeps none.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import feature.FeatureResolver;

import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.SearchTracker;

@SuppressWarnings("unchecked")
public final class SCRegistrationFormViewModel__Factory implements Factory<SCRegistrationFormViewModel> {
  @Override
  public SCRegistrationFormViewModel createInstance(Scope scope) {
    // The given scope is used as is, so whatever the requesting scope or its ancestors bind for
    // each type is injected.
    Scope targetScope = getTargetScope(scope);
    // Unless a binding overrides it, SCRegisterUserUseCase is built by its unscoped factory, so
    // each view model gets its own use case.
    SCRegisterUserUseCase scRegisterUserUseCase = (SCRegisterUserUseCase)targetScope.getInstance(SCRegisterUserUseCase.class);
    SCCheckUserStatusUseCase scCheckUserStatusUseCase = (SCCheckUserStatusUseCase)targetScope.getInstance(SCCheckUserStatusUseCase.class);
    SCSendMagicLinkUseCase scSendMagicLinkUseCase = (SCSendMagicLinkUseCase)targetScope.getInstance(SCSendMagicLinkUseCase.class);
    FeatureResolver featureResolver = (FeatureResolver)targetScope.getInstance(FeatureResolver.class);
    HapticFeedback hapticFeedback = (HapticFeedback)targetScope.getInstance(HapticFeedback.class);
    SearchTracker pageViewTrackingRepository = (SearchTracker)targetScope.getInstance(SearchTracker.class);
    // Only the six values fetched above are passed, in constructor order.
    return new SCRegistrationFormViewModel(scRegisterUserUseCase
    , scCheckUserStatusUseCase
    , scSendMagicLinkUseCase
    , featureResolver
    , hapticFeedback
    , pageViewTrackingRepository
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
