/*
 * Supplies an SCGetListingFromDataBaseUseCase to a Toothpick scope. It resolves the threading
 * pair, the Rx factory, the ListingRepository and PreferencesStorage, then constructs the use case
 * with them in that order.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.PreferencesStorage;
import app.data.repository.ListingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetListingFromDataBaseUseCase__Factory implements Factory<SCGetListingFromDataBaseUseCase> {
  @Override public SCGetListingFromDataBaseUseCase createInstance(Scope scope) {
    // The scope passed in is used directly, because getTargetScope returns it unchanged. Any
    // lookup that throws stops the build.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // The ListingRepository comes before PreferencesStorage here, matching the constructor's
    // parameter order.
    SCGetListingFromDataBaseUseCase sCGetListingFromDataBaseUseCase = new SCGetListingFromDataBaseUseCase(threadExecutor, postExecutionThread, rxFactory, listingRepository, preferencesStorage);
    return sCGetListingFromDataBaseUseCase;
  }

  /**
   * Every flag is false, so the result is not held for reuse. Each call yields a distinct
   * instance.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
