/*
 * Assembles the single SCSavedJobsRepositoryImpl held in the root scope from ten collaborators:
 * preference storage, the database helper, an AppliedJobsRepository, two mappers, Rx and request
 * factories, favourite and listing entity factories, and the network request manager.
 * ListingMapper and SCFavouriteFactory are also consumed by ListingMapper's factory, and all of
 * them come from the root scope.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.data.repository.PreferencesStorage;
import app.data.repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsRepositoryImpl__Factory implements Factory<SCSavedJobsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSavedJobsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Ten lookups run left to right before the constructor, and their order must match its
    // parameter list. If any lookup throws, nothing is constructed or cached.
    return new SCSavedJobsRepositoryImpl(targetScope.getInstance(PreferencesStorage.class), targetScope.getInstance(SCDatabaseHelper.class), targetScope.getInstance(AppliedJobsRepository.class), targetScope.getInstance(ListingMapper.class), targetScope.getInstance(SCListingModelMapper.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCRequestFactory.class), targetScope.getInstance(SCFavouriteFactory.class), targetScope.getInstance(SCListingFactory.class), targetScope.getInstance(SCNetworkRequestManager.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope keeps every collaborator at least as long-lived as this cached
    // repository.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With the scope flag also true, later requests get the first instance instead of a new one.
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
