/*
 * Builds a CreateJobTitleUseCase for Toothpick from six instances taken out of the requesting
 * scope. Every has*Annotation method answers false and getTargetScope passes its argument through,
 * so each injection gets a new instance and none is cached.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;
import workpreferences.WorkPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateJobTitleUseCase__Factory implements Factory<CreateJobTitleUseCase> {
  @Override public CreateJobTitleUseCase createInstance(Scope scope) {
    // Dependencies are resolved from getTargetScope's result, which equals the incoming scope, so
    // the caller's scope must be able to provide all six types.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    WorkPreferencesRepository profileSource = targetScope.getInstance(WorkPreferencesRepository.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    // The Single variant of the authentication-failure appender is passed as the constructor's
    // last argument.
    return new CreateJobTitleUseCase(threadExecutor, postExecutionThread, rxFactory, profileSource, scAuthenticationFailureInterceptor, authenticationFailureSourceAppenderSingle);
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
   * Returning the given scope means creation happens where the use case was requested, not in a
   * named parent scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
