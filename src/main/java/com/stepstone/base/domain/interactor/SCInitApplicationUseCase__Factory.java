/*
 * Lets Toothpick create SCInitApplicationUseCase by resolving an ApplicationInitializer, then the
 * executor, post-execution thread and Rx factory, from the given scope, and passing them to the
 * constructor in that order. No singleton or scope flag is set, so each request builds a new use
 * case.
 */
package com.stepstone.base.domain.interactor;

import app.contract.ApplicationInitializer;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitApplicationUseCase__Factory implements Factory<SCInitApplicationUseCase> {
  @Override
  public SCInitApplicationUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // The initializer is the first constructor argument here, ahead of the threading helpers.
    ApplicationInitializer applicationInitializer = toothpickParentScope.getInstance(ApplicationInitializer.class);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    return new SCInitApplicationUseCase(applicationInitializer, threadExecutor, postExecutionThread, scRxFactory);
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
  public boolean hasSingletonAnnotation() {
    return false;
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
    // With false here, the injector does not create this type in an annotated ancestor scope.
    return false;
  }
}
