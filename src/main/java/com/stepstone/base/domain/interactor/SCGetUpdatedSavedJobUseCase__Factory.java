/*
 * Creates SCGetUpdatedSavedJobUseCase for Toothpick by resolving listing events, a
 * ListingRepository and the three threading and Rx helpers from the requested scope, then
 * constructing the use case from them. No annotation flag is set, so each request builds a new
 * object in the caller's scope.
 */
package com.stepstone.base.domain.interactor;

import app.contract.ListingEvents;
import app.data.repository.ListingRepository;
import di.ThreadExecutor;
import di.PostExecutionThread;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedSavedJobUseCase__Factory implements Factory<SCGetUpdatedSavedJobUseCase> {
  @Override
  public SCGetUpdatedSavedJobUseCase createInstance(Scope scope) {
    // Resolution starts in the scope passed in; getTargetScope does not climb to a parent.
    Scope toothpickParentScope = getTargetScope(scope);
    ListingEvents listingEvents = toothpickParentScope.getInstance(ListingEvents.class);
    ListingRepository listingRepository = toothpickParentScope.getInstance(ListingRepository.class);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    // Unlike its neighbours, this factory passes the listing collaborators first and the threading
    // helpers last, and this order has to track the constructor signature.
    return new SCGetUpdatedSavedJobUseCase(listingEvents, listingRepository, threadExecutor, postExecutionThread, scRxFactory);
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
    return false;
  }
}
