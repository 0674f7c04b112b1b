/*
 * Lets Toothpick build SCPersistListingUseCase from a ListingRepository followed by the executor,
 * post-execution thread and Rx factory, all resolved in the scope given to createInstance. No
 * singleton or scope annotation is reported, so each request constructs a new instance.
 */
package com.stepstone.base.domain.interactor;

import app.data.repository.ListingRepository;
import di.PostExecutionThread;
import di.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersistListingUseCase__Factory implements Factory<SCPersistListingUseCase> {
  @Override
  public SCPersistListingUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // The repository is resolved first because it is the first constructor parameter, ahead of the
    // threading helpers.
    ListingRepository listingRepository = toothpickParentScope.getInstance(ListingRepository.class);
    ThreadExecutor threadExecutor = toothpickParentScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpickParentScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpickParentScope.getInstance(SCRxFactory.class);
    return new SCPersistListingUseCase(listingRepository, threadExecutor, postExecutionThread, scRxFactory);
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
    // False, so the injector does not search for an annotated ancestor scope to create this in.
    return false;
  }
}
