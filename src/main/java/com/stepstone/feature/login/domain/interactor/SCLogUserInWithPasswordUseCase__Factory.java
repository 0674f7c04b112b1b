/*
 * Toothpick factory for SCLogUserInWithPasswordUseCase. It pulls the token repository, URI helper,
 * action callbacks, thread executor, post-execution thread and Rx factory from the caller's scope.
 * A new instance is constructed on every call.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithPasswordUseCase__Factory implements Factory<SCLogUserInWithPasswordUseCase> {
  @Override
  public SCLogUserInWithPasswordUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.data.repository.TokenRepository tokenRepository = targetScope.getInstance(app.data.repository.TokenRepository.class);
    com.stepstone.base.util.SCUriUtil uriUtil = targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    app.ui.callbacks.ActionCallbacks actionCallbacks = targetScope.getInstance(app.ui.callbacks.ActionCallbacks.class);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new SCLogUserInWithPasswordUseCase(tokenRepository, uriUtil, actionCallbacks, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as is, so bindings in a child scope are visible here.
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
    // No flag is set, so Toothpick never reuses an instance of this type.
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
