/*
 * Toothpick factory that creates a CheckIfUserHaveNewDiscoverRecommendationsUseCase from
 * ApplyCompleteTracker, ThreadExecutor, PostExecutionThread and SCRxFactory, all resolved from the
 * given scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ApplyCompleteTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfUserHaveNewDiscoverRecommendationsUseCase__Factory implements Factory<CheckIfUserHaveNewDiscoverRecommendationsUseCase> {
  @Override
  public CheckIfUserHaveNewDiscoverRecommendationsUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // ApplyCompleteTracker is the first constructor argument, followed by the threading and Rx
    // dependencies. A new use case is built on each call and is not kept by the factory.
    CheckIfUserHaveNewDiscoverRecommendationsUseCase checkIfUserHaveNewDiscoverRecommendationsUseCase = new CheckIfUserHaveNewDiscoverRecommendationsUseCase((scope.getInstance(ApplyCompleteTracker.class)),(scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)));
    return checkIfUserHaveNewDiscoverRecommendationsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope switch happens: the caller's scope is the target.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Evaluates to false, since no annotation check below returns true.
    return hasScopeAnnotation() || hasSingletonAnnotation() || hasProvidesSingletonAnnotation() || hasProvidesReleasableAnnotation();
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
