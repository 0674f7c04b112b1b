/*
 * Builds a LegacyAuthorizationServiceImpl for the Toothpick injector. Its inputs are the
 * token-refresh use case, the log-out use case and the user repository. Unlike the neighbouring
 * factories, it keeps the caller's scope and reports every flag false. The service is therefore
 * not cached, and each request builds a new one.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;

import app.data.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAuthorizationServiceImpl__Factory implements Factory<LegacyAuthorizationServiceImpl> {
  @Override
  public LegacyAuthorizationServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshOAuthTokensIfExpiredUseCase refreshOAuthTokensIfExpiredUseCase = targetScope.getInstance(RefreshOAuthTokensIfExpiredUseCase.class);
    SCLogOutUseCase sCLogOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    return new LegacyAuthorizationServiceImpl(refreshOAuthTokensIfExpiredUseCase, sCLogOutUseCase, userRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope lets the three dependencies come from child-scope bindings as
    // well as root ones.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means no scope keeps the service, so each injection point gets its own instance.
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
