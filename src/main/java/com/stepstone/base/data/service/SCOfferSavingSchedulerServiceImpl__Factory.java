/*
 * Builds SCOfferSavingSchedulerServiceImpl for Toothpick from four root-scope dependencies: the
 * Application, SCFavouritesServiceConnectorFactory, SCDatabaseHelper and ListingMapper. It is
 * flagged as scoped and singleton, so it is created once and cached in the root scope.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOfferSavingSchedulerServiceImpl__Factory implements Factory<SCOfferSavingSchedulerServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOfferSavingSchedulerServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory param2 = targetScope.getInstance(com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory.class);
    // SCDatabaseHelper's own factory also targets the root scope as a singleton, so this service
    // shares the one database helper that the rest of the app injects.
    com.stepstone.base.db.SCDatabaseHelper param3 = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.base.data.mapper.ListingMapper param4 = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    // Arguments are passed in lookup order, which must match the constructor's parameter order.
    SCOfferSavingSchedulerServiceImpl target = new SCOfferSavingSchedulerServiceImpl(param1, param2, param3, param4);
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
