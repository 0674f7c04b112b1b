/*
 * Creates an SCSendMagicLinkUseCase with a connection checker, the password-reset and user
 * repositories, and the threading and Rx helpers, each taken from the requesting scope. All flags
 * return false, so Toothpick builds a new instance for each request.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendMagicLinkUseCase__Factory implements Factory<SCSendMagicLinkUseCase> {
  @Override
  public SCSendMagicLinkUseCase createInstance(toothpick.Scope scope) {
    // Here the connection checker and the two repositories come before the executor,
    // post-execution thread and Rx factory. The lookups must follow the constructor's parameter
    // order exactly.
    com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase target = new com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase(getTargetScope(scope).getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class), getTargetScope(scope).getInstance(app.data.repository.PasswordResetRepository.class), getTargetScope(scope).getInstance(app.data.repository.UserRepository.class), getTargetScope(scope).getInstance(di.ThreadExecutor.class), getTargetScope(scope).getInstance(di.PostExecutionThread.class), getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class));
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
