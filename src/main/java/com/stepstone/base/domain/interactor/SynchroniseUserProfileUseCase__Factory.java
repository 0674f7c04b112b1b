/*
 * Supplies Toothpick with SynchroniseUserProfileUseCase instances. It resolves a ThreadExecutor, a
 * PostExecutionThread, an SCRxFactory and a StringCallback from the requesting scope and passes
 * them to the constructor in that order. Every flag is false, so no instance is cached or moved to
 * the root.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.callback2.StringCallback;

import toothpick.Factory;
import toothpick.Scope;

public final class SynchroniseUserProfileUseCase__Factory implements Factory<SynchroniseUserProfileUseCase> {
  /**
   * The StringCallback is the only dependency that goes beyond the threading and Rx helpers, and
   * it is passed last.
   */
  @Override
  public SynchroniseUserProfileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    StringCallback stringCallback = targetScope.getInstance(StringCallback.class);
    return new SynchroniseUserProfileUseCase(threadExecutor, postExecutionThread, rxFactory, stringCallback);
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
   * False: each injection builds a separate use case.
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
   * The instance is created in the scope that requested it.
   */
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
