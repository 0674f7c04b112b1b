/*
 * Supplies SCListenForLoginEventUseCase to Toothpick by resolving the executor, post-execution
 * thread, Rx factory and a LoginEvents instance from the calling scope, and passing them to the
 * constructor in that order. No flag asks for caching or for a particular scope.
 */
package com.stepstone.base.domain.interactor;

import app.contract.LoginEvents;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForLoginEventUseCase__Factory implements Factory<SCListenForLoginEventUseCase> {
  @Override
  public SCListenForLoginEventUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    // LoginEvents is resolved last to match its position as the final constructor parameter.
    LoginEvents loginEvents = toothpickParentScope.getInstance(LoginEvents.class);
    return new SCListenForLoginEventUseCase(threadExecutor, postExecutionThread, scRxFactory, loginEvents);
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
    // False: each lookup through this factory constructs another instance rather than reusing one.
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
    return false;
  }
}
