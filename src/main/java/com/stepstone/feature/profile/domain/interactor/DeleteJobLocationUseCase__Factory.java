/*
 * Builds a DeleteJobLocationUseCase for Toothpick from six instances pulled out of the requesting
 * scope. It differs from the create factories by injecting the Completable form of the
 * authentication-failure appender. All has*Annotation methods answer false and getTargetScope
 * returns its argument, so each request yields a new, uncached instance.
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

public final class DeleteJobLocationUseCase__Factory implements Factory<DeleteJobLocationUseCase> {
  @Override public DeleteJobLocationUseCase createInstance(Scope scope) {
    // Every getInstance call below targets this scope, which here is just the scope passed in.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    WorkPreferencesRepository profileSource = targetScope.getInstance(WorkPreferencesRepository.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The Completable appender is requested here, where the create factories request the Single
    // one.
    AuthenticationFailureSourceAppenderCompletable authenticationFailureSourceAppenderCompletable = targetScope.getInstance(AuthenticationFailureSourceAppenderCompletable.class);
    return new DeleteJobLocationUseCase(threadExecutor, postExecutionThread, rxFactory, profileSource, scAuthenticationFailureInterceptor, authenticationFailureSourceAppenderCompletable);
  }

  /**
   * False here and in the checks below tells Toothpick the class carries no scope, singleton or
   * releasable annotation.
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
