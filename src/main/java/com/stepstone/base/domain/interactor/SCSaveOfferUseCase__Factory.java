/*
 * Creates SCSaveOfferUseCase objects for Toothpick from seven dependencies in the requesting
 * scope. A ListingTracker, an OfferSavingScheduler, an SCListingModelMapper and a
 * ScheduleSavedJobsNotificationUseCase are resolved first, followed by the thread executor, the
 * post-execution thread and the SCRxFactory, and all seven are passed to the constructor in that
 * same order. Every flag is false, so each call yields a new, unscoped instance.
 */
package com.stepstone.base.domain.interactor;

import app.contract.OfferSavingScheduler;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.ListingTracker;

public final class SCSaveOfferUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCSaveOfferUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCSaveOfferUseCase createInstance(Scope scope) {
    // The incoming scope is used as is, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    // The ListingTracker is held in a local named eventTrackingRepository, and it is passed to the
    // constructor's first parameter.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    OfferSavingScheduler offerSavingSchedulerService = targetScope.getInstance(OfferSavingScheduler.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper sCListingModelMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    // Another use case is resolved from the scope here, so satisfying this request also builds or
    // fetches that use case through its own binding.
    com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase scheduleSavedJobsNotificationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Unlike most factories in this package, the threading dependencies come last; the argument
    // positions must match the constructor exactly.
    return new com.stepstone.base.domain.interactor.SCSaveOfferUseCase(eventTrackingRepository, offerSavingSchedulerService, sCListingModelMapper, scheduleSavedJobsNotificationUseCase, threadExecutor, postExecutionThread, sCRxFactory);
  }
  /**
   * False here means the use case is not tied to any particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
