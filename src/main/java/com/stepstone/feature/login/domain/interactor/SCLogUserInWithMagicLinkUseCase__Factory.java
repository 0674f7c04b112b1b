/*
 * Toothpick factory for SCLogUserInWithMagicLinkUseCase that resolves eight dependencies and
 * builds a new instance per call. They are the thread executor, post-execution thread, Rx factory,
 * non-fatal event tracking repository, locale helper, preferences storage, token repository and
 * action callbacks. All are looked up in the caller's scope and passed to the constructor in that
 * order.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithMagicLinkUseCase__Factory implements Factory<SCLogUserInWithMagicLinkUseCase> {
  @Override
  public SCLogUserInWithMagicLinkUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.data.repository.NonFatalEventTrackingRepository nonFatalEventTrackingRepository = targetScope.getInstance(app.data.repository.NonFatalEventTrackingRepository.class);
    com.stepstone.base.util.SCLocaleUtil localeUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.data.repository.PreferencesStorage preferencesStorage = targetScope.getInstance(app.data.repository.PreferencesStorage.class);
    app.data.repository.TokenRepository tokenRepository = targetScope.getInstance(app.data.repository.TokenRepository.class);
    app.ui.callbacks.ActionCallbacks actionCallbacks = targetScope.getInstance(app.ui.callbacks.ActionCallbacks.class);
    return new SCLogUserInWithMagicLinkUseCase(threadExecutor, postExecutionThread, rxFactory, nonFatalEventTrackingRepository, localeUtil, preferencesStorage, tokenRepository, actionCallbacks);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Not narrowed to the root, so a binding made in the requesting scope or any of its parents
    // satisfies these lookups.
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
    // All flags report false, which tells Toothpick not to store the built use case in a scope.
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
