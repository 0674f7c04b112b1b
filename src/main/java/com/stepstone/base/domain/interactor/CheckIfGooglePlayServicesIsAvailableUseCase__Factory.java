/*
 * Toothpick factory that creates a CheckIfGooglePlayServicesIsAvailableUseCase, resolving
 * ThreadExecutor, PostExecutionThread, SCRxFactory and SCGoogleApiAvailability from the given
 * scope in constructor order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfGooglePlayServicesIsAvailableUseCase__Factory implements Factory<CheckIfGooglePlayServicesIsAvailableUseCase> {
  @Override
  public CheckIfGooglePlayServicesIsAvailableUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so each lookup below goes to the scope the caller
    // supplied.
    scope = getTargetScope(scope);
    // SCGoogleApiAvailability is the last argument, after the three threading and Rx dependencies.
    CheckIfGooglePlayServicesIsAvailableUseCase checkIfGooglePlayServicesIsAvailableUseCase = new CheckIfGooglePlayServicesIsAvailableUseCase((scope.getInstance(ThreadExecutor.class)),(scope.getInstance(PostExecutionThread.class)),(scope.getInstance(SCRxFactory.class)),(scope.getInstance(SCGoogleApiAvailability.class)));
    return checkIfGooglePlayServicesIsAvailableUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All four annotation checks return false, so the factory reports no scope, singleton or
    // releasable marking.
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
