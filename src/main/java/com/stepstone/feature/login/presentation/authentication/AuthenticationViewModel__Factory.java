package com.stepstone.feature.login.presentation.authentication;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for AuthenticationViewModel; builds a new view model with its six dependencies
 * on each call.
 */
public final class AuthenticationViewModel__Factory implements Factory<AuthenticationViewModel> {
  @Override
  public AuthenticationViewModel createInstance(Scope scope) {
    // Dependencies resolve from the caller's scope; LoginUseCase and the password use case are
    // themselves built fresh here.
    Scope targetScope = getTargetScope(scope);
    // The concrete delegate class is requested, so it must be bound or constructible under that
    // exact type.
    com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl socialLoginDelegate = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider textProvider = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase logUserInWithPasswordUseCase = targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase.class);
    repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(repository.EventTrackingRepository.class);
    app.auth.signin.AuthOptions authOptions = targetScope.getInstance(app.auth.signin.AuthOptions.class);
    com.stepstone.feature.login.domain.interactor.LoginUseCase loginUseCase = targetScope.getInstance(com.stepstone.feature.login.domain.interactor.LoginUseCase.class);
    // Constructor order is fixed; the two use cases are separate instances, not shared with other
    // view models.
    return new AuthenticationViewModel(socialLoginDelegate, textProvider, logUserInWithPasswordUseCase, eventTrackingRepository, authOptions, loginUseCase);
  }

  /**
   * No scope annotation, so the requesting scope is used unchanged.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Not a singleton; the view model's lifetime is left to whoever holds it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
