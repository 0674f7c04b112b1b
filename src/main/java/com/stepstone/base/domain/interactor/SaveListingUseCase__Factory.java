/*
 * Builds SaveListingUseCase for Toothpick from the passed scope. It resolves the listing tracker,
 * the offer saving scheduler, a ScheduleSavedJobsNotificationUseCase and the thread,
 * post-execution and Rx helpers. Because another use case is among the dependencies, that nested
 * use case is resolved through the same scope before this one is constructed. Every annotation
 * query returns false, so no scoped or singleton binding is declared.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.ListingTracker;

import app.contract.OfferSavingScheduler;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveListingUseCase__Factory implements Factory<SaveListingUseCase> {
  @Override
  public SaveListingUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ListingTracker eventTrackingRepository = scope.getInstance(ListingTracker.class);
    OfferSavingScheduler offerSavingSchedulerService = scope.getInstance(OfferSavingScheduler.class);
    ScheduleSavedJobsNotificationUseCase scheduleSavedJobsNotificationUseCase = scope.getInstance(ScheduleSavedJobsNotificationUseCase.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    // Argument order must match the constructor: tracker and scheduler first, then the nested use
    // case, then the threading and Rx helpers.
    return new SaveListingUseCase(eventTrackingRepository, offerSavingSchedulerService, scheduleSavedJobsNotificationUseCase, threadExecutor, postExecutionThread, rxFactory);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
