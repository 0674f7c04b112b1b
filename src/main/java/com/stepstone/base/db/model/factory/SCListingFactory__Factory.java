/*
 * Toothpick's factory for SCListingFactory. It builds the object from a ListingMapper and declares
 * it a root-scope singleton that is not releasable.
 */
package com.stepstone.base.db.model.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFactory__Factory implements Factory<SCListingFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The mapper is looked up in the root scope, not in the requesting scope. A ListingMapper
    // bound only in a child scope is therefore not visible here.
    com.stepstone.base.data.mapper.ListingMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    SCListingFactory target = new SCListingFactory(param1);
    return target;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
