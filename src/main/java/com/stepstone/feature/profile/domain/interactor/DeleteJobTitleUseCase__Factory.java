/*
 * Builds a DeleteJobTitleUseCase for Toothpick by reading six collaborators from a scope and
 * handing them to the constructor in a fixed order. Like the location delete factory, it uses the
 * Completable authentication-failure appender. Every has*Annotation check answers false and the
 * target scope is the caller's own, so no instance is shared between injections.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;
import workpreferences.WorkPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteJobTitleUseCase__Factory implements Factory<DeleteJobTitleUseCase> {
  @Override public DeleteJobTitleUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    WorkPreferencesRepository profileSource = targetScope.getInstance(WorkPreferencesRepository.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The Completable appender type is requested and then passed as the constructor's final
    // argument.
    AuthenticationFailureSourceAppenderCompletable authenticationFailureSourceAppenderCompletable = targetScope.getInstance(AuthenticationFailureSourceAppenderCompletable.class);
    // Arguments follow the constructor's parameter order, with the repository filling the
    // profileSource position.
    return new DeleteJobTitleUseCase(threadExecutor, postExecutionThread, rxFactory, profileSource, scAuthenticationFailureInterceptor, authenticationFailureSourceAppenderCompletable);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Passing the scope through unchanged keeps both resolution and creation in the scope that asked
   * for the use case.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
