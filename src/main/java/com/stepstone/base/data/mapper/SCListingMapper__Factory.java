/*
 * Builds the root-held singleton SCListingMapper from four collaborators: ApplyStatusMapper,
 * FavouriteMapper, SalaryDetailsMapper and SCFavouriteFactory. All four are fetched from the root
 * scope first, each into its own holder, and are then passed to the constructor in exactly that
 * order, which must match the constructor's parameter list.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingMapper__Factory implements Factory<com.stepstone.base.data.mapper.SCListingMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.data.mapper.SCListingMapper createInstance(Scope scope) {
    // Because getTargetScope returns the root, these lookups ignore child-scope bindings; a
    // collaborator bound only in a child scope cannot be injected here.
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    Object parentImpl_;
    Object parentImpl__;
    Object parentImpl___;
    // If any lookup throws, the later lookups are skipped and no mapper is created.
    parentImpl = (com.stepstone.base.data.mapper.ApplyStatusMapper) targetScope.getInstance(com.stepstone.base.data.mapper.ApplyStatusMapper.class);
    parentImpl_ = (com.stepstone.base.data.mapper.FavouriteMapper) targetScope.getInstance(com.stepstone.base.data.mapper.FavouriteMapper.class);
    parentImpl__ = (com.stepstone.base.data.mapper.SalaryDetailsMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SalaryDetailsMapper.class);
    parentImpl___ = (com.stepstone.base.db.model.factory.SCFavouriteFactory) targetScope.getInstance(com.stepstone.base.db.model.factory.SCFavouriteFactory.class);
    com.stepstone.base.data.mapper.SCListingMapper scListingMapper = new com.stepstone.base.data.mapper.SCListingMapper(
    (com.stepstone.base.data.mapper.ApplyStatusMapper) parentImpl,
    (com.stepstone.base.data.mapper.FavouriteMapper) parentImpl_,
    (com.stepstone.base.data.mapper.SalaryDetailsMapper) parentImpl__,
    (com.stepstone.base.db.model.factory.SCFavouriteFactory) parentImpl___
    );
    return scListingMapper;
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
  public boolean hasSingletonAnnotation() {
    // Toothpick keeps the one mapper it builds at the root instead of building one per injection.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
