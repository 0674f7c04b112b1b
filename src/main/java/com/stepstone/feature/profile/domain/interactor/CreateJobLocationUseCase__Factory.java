/*
 * Builds a CreateJobLocationUseCase for Toothpick by fetching its six collaborators from a scope
 * and passing them to the constructor. Each has*Annotation check answers false and getTargetScope
 * returns its argument, so every request makes a fresh, unscoped instance in the caller's scope.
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

public final class CreateJobLocationUseCase__Factory implements Factory<CreateJobLocationUseCase> {
  @Override public CreateJobLocationUseCase createInstance(Scope scope) {
    // All six lookups go through the scope returned by getTargetScope, which here is the
    // requesting scope itself.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    WorkPreferencesRepository profileSource = targetScope.getInstance(WorkPreferencesRepository.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    // Argument order must match the constructor's parameters: the repository fills the
    // profileSource slot and the Single-based appender goes last.
    return new CreateJobLocationUseCase(threadExecutor, postExecutionThread, rxFactory, profileSource, scAuthenticationFailureInterceptor, authenticationFailureSourceAppenderSingle);
  }

  /**
   * With no scope or singleton flag set, Toothpick keeps no cached copy and calls createInstance
   * again on each injection.
   */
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
