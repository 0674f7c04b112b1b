/*
 * Builds SCListenForAlertPausedEventUseCase for Toothpick from three threading and Rx helpers and
 * a ListingFlowView, each looked up in the scope passed to createInstance. All annotation flags
 * return false, so each request creates a separate use case in that scope.
 */
package com.stepstone.base.domain.interactor;

import app.contract.ListingFlowView;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForAlertPausedEventUseCase__Factory implements Factory<SCListenForAlertPausedEventUseCase> {
  @Override
  public SCListenForAlertPausedEventUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    // This follows the same pattern as the alert-created factory, but the fourth constructor
    // argument here is a ListingFlowView.
    ListingFlowView listingFlowView = toothpickParentScope.getInstance(ListingFlowView.class);
    return new SCListenForAlertPausedEventUseCase(threadExecutor, postExecutionThread, scRxFactory, listingFlowView);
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
    // False, so creation stays in the scope the caller supplied.
    return false;
  }
}
