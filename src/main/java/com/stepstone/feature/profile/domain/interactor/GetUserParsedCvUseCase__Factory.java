/*
 * Builds GetUserParsedCvUseCase for Toothpick. It resolves a connection checker, the user
 * repository, a thread executor, a post-execution thread and an Rx factory from the requesting
 * scope, then passes them to the constructor in that order. All flags are false and the target
 * scope is the requesting scope, so each request yields a fresh use case.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetUserParsedCvUseCase__Factory implements Factory<com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase createInstance(Scope scope) {
    // Each getInstance call below fails if its type cannot be bound or built from this scope or
    // its parents, and no instance is created in that case.
    Scope parentScope = getTargetScope(scope) ;
    com.stepstone.base.core.common.os.SCConnectionChecker param0 = (com.stepstone.base.core.common.os.SCConnectionChecker) parentScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    app.data.repository.UserRepository param1 = (app.data.repository.UserRepository) parentScope.getInstance(app.data.repository.UserRepository.class);
    di.ThreadExecutor param2 = (di.ThreadExecutor) parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread param3 = (di.PostExecutionThread) parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory param4 = (com.stepstone.base.util.rx.SCRxFactory) parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The five arguments are positional, so their order here has to match the constructor's
    // parameter list.
    return new com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase(param0, param1, param2, param3, param4);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
