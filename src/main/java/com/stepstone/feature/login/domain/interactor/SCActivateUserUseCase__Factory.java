/*
 * Toothpick factory that builds a new SCActivateUserUseCase each time createInstance runs. It
 * takes the thread executor, the post-execution thread, the Rx factory, the connection checker,
 * the user repository and the two authentication-failure helpers from the given scope. It hands
 * them to the constructor in that order.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivateUserUseCase__Factory implements Factory<SCActivateUserUseCase> {
  @Override
  public SCActivateUserUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    di.ThreadExecutor threadExecutor = targetScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread postExecutionThread = targetScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.core.common.os.SCConnectionChecker connectionChecker = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    app.data.repository.UserRepository userRepository = targetScope.getInstance(app.data.repository.UserRepository.class);
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable authenticationFailureSourceAppender = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    return new SCActivateUserUseCase(threadExecutor, postExecutionThread, rxFactory, connectionChecker, userRepository, authenticationFailureSourceAppender, authenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the one passed in, so the use case can pick up bindings from a child
    // scope as well as from its parents.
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
    // With every flag false, Toothpick neither scopes nor caches this type, so each lookup
    // produces a separate use case.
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
