/*
 * Builds an SCGetPersistedInfoForOffersUseCase from the threading pair, the Rx factory, the
 * ListingRepository and PreferencesStorage, all read from the supplied Toothpick scope. It uses
 * the same dependency set, in the same order, as the listing-from-database factory.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.PreferencesStorage;
import app.data.repository.ListingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetPersistedInfoForOffersUseCase__Factory implements Factory<SCGetPersistedInfoForOffersUseCase> {
  @Override public SCGetPersistedInfoForOffersUseCase createInstance(Scope scope) {
    // Because getTargetScope returns the scope unchanged, all lookups use the caller's scope. If
    // any lookup throws, nothing is constructed.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    // The arguments follow the constructor's parameter order: threading, then the Rx factory, then
    // the ListingRepository, and PreferencesStorage last.
    SCGetPersistedInfoForOffersUseCase sCGetPersistedInfoForOffersUseCase = new SCGetPersistedInfoForOffersUseCase(threadExecutor, postExecutionThread, rxFactory, listingRepository, preferencesStorage);
    return sCGetPersistedInfoForOffersUseCase;
  }

  /**
   * All flags are false, so every request receives its own new instance.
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
