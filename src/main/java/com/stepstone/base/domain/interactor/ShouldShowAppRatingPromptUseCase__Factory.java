/*
 * Creates ShouldShowAppRatingPromptUseCase objects for Toothpick. It resolves the
 * PostExecutionThread, the SCRxFactory, the ThreadExecutor and a NetworkStatusSource in that order
 * and passes them straight to the constructor. No flag is set, so each request gets a fresh,
 * uncached instance in the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.contract.NetworkStatusSource;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowAppRatingPromptUseCase__Factory implements Factory<ShouldShowAppRatingPromptUseCase> {
  /**
   * Unlike the schedule factories, the constructor here takes the post-execution thread first and
   * the thread executor third, so the argument order must track this constructor's signature.
   */
  @Override
  public ShouldShowAppRatingPromptUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    NetworkStatusSource networkStatusSource = targetScope.getInstance(NetworkStatusSource.class);
    return new ShouldShowAppRatingPromptUseCase(postExecutionThread, rxFactory, threadExecutor, networkStatusSource);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * A false answer keeps Toothpick from sharing one instance across injections.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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

  /**
   * Construction stays in the scope passed in.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
