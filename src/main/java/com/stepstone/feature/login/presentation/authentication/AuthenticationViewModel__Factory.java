/*
 * Resolves an AuthenticationViewModel's dependencies from whatever scope Toothpick passes in and
 * hands them to the constructor. Because the target scope is not narrowed to the root, bindings
 * made in the requesting scope are visible here as well as those of its parents.
 */
package com.stepstone.feature.login.presentation.authentication;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for AuthenticationViewModel; builds a new view model with its four dependencies
 * on each call.
 */
public final class AuthenticationViewModel__Factory implements Factory<AuthenticationViewModel> {
  @Override
  public AuthenticationViewModel createInstance(Scope scope) {
    // Dependencies resolve from the caller's scope; LoginUseCase is itself built fresh here.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl socialLoginDelegate = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider textProvider = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    // The ActionCallbacks instance is held under the name eventTrackingRepository and becomes the
    // constructor's third argument.
    app.ui.callbacks.ActionCallbacks eventTrackingRepository = targetScope.getInstance(app.ui.callbacks.ActionCallbacks.class);
    com.stepstone.feature.login.domain.interactor.LoginUseCase loginUseCase = targetScope.getInstance(com.stepstone.feature.login.domain.interactor.LoginUseCase.class);
    return new AuthenticationViewModel(socialLoginDelegate, textProvider, eventTrackingRepository, loginUseCase);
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
    // Every flag is false, so Toothpick does not store the view model in any scope and a second
    // request builds another one.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
