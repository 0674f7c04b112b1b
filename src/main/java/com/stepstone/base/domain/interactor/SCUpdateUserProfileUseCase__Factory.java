/*
 * Creates an SCUpdateUserProfileUseCase from seven dependencies in the requesting scope. These are
 * the threading helpers, the Rx factory, the user repository, a user mapper and the two
 * authentication-failure components. All flag methods return false, so no instance is reused.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateUserProfileUseCase__Factory implements Factory<SCUpdateUserProfileUseCase> {
  @Override
  public SCUpdateUserProfileUseCase createInstance(toothpick.Scope scope) {
    // Each argument is a separate scope lookup, made in constructor order. Adding a constructor
    // parameter means adding a matching getInstance call at the same position, or this call will
    // not compile.
    com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase target = new com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase(getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), getTargetScope(scope).getInstance(app.data.repository.UserRepository.class), getTargetScope(scope).getInstance(com.stepstone.base.data.mapper.SCUserMapper.class), getTargetScope(scope).getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.class), getTargetScope(scope).getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class));
    return target;
  }

  @Override
  public Scope getTargetScope(toothpick.Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
