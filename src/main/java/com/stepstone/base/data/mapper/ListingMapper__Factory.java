/*
 * Builds a ListingMapper for Toothpick from six collaborators, all resolved from the root scope.
 * The flags below mark it as a scoped singleton, so the container keeps the one instance it
 * creates instead of calling createInstance on every lookup.
 */
package com.stepstone.base.data.mapper;

import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingMapper__Factory implements Factory<ListingMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingMapper createInstance(Scope scope) {
    // Sending the request to the root scope means that a request from any child scope still
    // receives dependencies that live as long as the singleton holding them.
    Scope targetScope = getTargetScope(scope);
    return new ListingMapper(targetScope.getInstance(ApplyStatusMapper.class), targetScope.getInstance(FavouriteMapper.class), targetScope.getInstance(SalaryDetailsMapper.class), targetScope.getInstance(RecruiterContactMapper.class), targetScope.getInstance(SCFavouriteFactory.class), targetScope.getInstance(AdobeCatalystWebTrackingProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
