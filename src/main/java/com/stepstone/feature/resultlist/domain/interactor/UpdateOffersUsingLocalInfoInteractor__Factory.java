/*
 * Supplies Toothpick with UpdateOffersUsingLocalInfoInteractor objects built from a listing
 * repository, a preferences storage and an Rx factory taken from the requesting scope. The
 * annotation flags are all false, so every request for this type gets its own instance. That
 * includes the request FetchAttractorInteractor__Factory makes from its scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.ListingRepository;
import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOffersUsingLocalInfoInteractor__Factory implements Factory<UpdateOffersUsingLocalInfoInteractor> {
  @Override
  public UpdateOffersUsingLocalInfoInteractor createInstance(Scope scope) {
    // Each getInstance call below may itself build further objects from the same scope before
    // returning.
    Scope targetScope = getTargetScope(scope);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    PreferencesStorage preferencesStorage = targetScope.getInstance(PreferencesStorage.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UpdateOffersUsingLocalInfoInteractor(listingRepository, preferencesStorage, sCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
