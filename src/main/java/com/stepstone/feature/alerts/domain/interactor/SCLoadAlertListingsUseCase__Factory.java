/*
 * Assembles SCLoadAlertListingsUseCase from six dependencies, all read from the requesting scope:
 * the threading pair and Rx factory, a remote listing source, the listing repository and
 * preferences storage. The use case is unscoped and not a singleton, so each createInstance call
 * returns a distinct object.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import di.PostExecutionThread;
import di.ThreadExecutor;

import app.data.repository.ListingRemoteSource;
import app.data.repository.ListingRepository;
import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadAlertListingsUseCase__Factory implements Factory<SCLoadAlertListingsUseCase> {
  @Override
  public SCLoadAlertListingsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // The remote listing source and the listing repository are distinct types, each resolved
    // independently and handed to the use case side by side.
    ListingRemoteSource listingRemoteSource = targetScope.getInstance(ListingRemoteSource.class);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);

    // Argument order mirrors the constructor's parameter list, with the threading arguments first
    // and the three data dependencies after them.
    SCLoadAlertListingsUseCase sCLoadAlertListingsUseCase = new SCLoadAlertListingsUseCase(threadExecutor, postExecutionThread, scRxFactory, listingRemoteSource, listingRepository, preferencesStorage);

    return sCLoadAlertListingsUseCase;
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
