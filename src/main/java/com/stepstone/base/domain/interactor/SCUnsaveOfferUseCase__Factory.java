/*
 * Supplies SCUnsaveOfferUseCase instances to Toothpick. createInstance resolves a ListingTracker,
 * an OfferSavingScheduler and an SCListingModelMapper, then the thread executor, the
 * post-execution thread and the SCRxFactory, all from the caller's scope, and passes the six to
 * the constructor in that order. It mirrors the save-offer factory, minus the
 * notification-scheduling use case, and every flag is false, so each call builds a new object.
 */
package com.stepstone.base.domain.interactor;

import app.contract.OfferSavingScheduler;

import di.PostExecutionThread;
import di.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import app.data.repository.ListingTracker;

public final class SCUnsaveOfferUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase createInstance(Scope scope) {
    // getTargetScope is an identity, so the requesting scope supplies every dependency.
    Scope targetScope = getTargetScope(scope);
    // The ListingTracker is stored in a local named eventTrackingRepository and becomes the
    // constructor's first argument.
    ListingTracker eventTrackingRepository = targetScope.getInstance(ListingTracker.class);
    OfferSavingScheduler offerSavingSchedulerService = targetScope.getInstance(OfferSavingScheduler.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper sCListingModelMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The six arguments are positional, with the threading dependencies last; a lookup that throws
    // above stops the call before construction.
    return new com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase(eventTrackingRepository, offerSavingSchedulerService, sCListingModelMapper, threadExecutor, postExecutionThread, sCRxFactory);
  }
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
