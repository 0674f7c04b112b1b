/*
 * Builds SCListingLocalRepositoryImpl for Toothpick. createInstance resolves four dependencies
 * from the scope chosen by getTargetScope and passes them to the constructor in the same order.
 * Every annotation flag below returns false, so Toothpick does not keep the result as a scoped or
 * singleton instance. Each request therefore gets a freshly built repository wired from the
 * caller's scope.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SCListingLocalRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCListingLocalRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.SCListingLocalRepositoryImpl createInstance(Scope scope) {
    // All four dependencies are looked up in this scope, so they must be bound there or in one of
    // its parents.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCDatabaseHelper scDatabaseHelper = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.base.domain.repository.PreferencesRepository preferencesRepository = targetScope.getInstance(com.stepstone.base.domain.repository.PreferencesRepository.class);
    com.stepstone.base.data.mapper.SCListingMapper scListingMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCListingMapper.class);
    com.stepstone.base.core.common.os.SCDateProvider scDateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    // Arguments must follow the constructor's parameter order: database helper, preferences,
    // mapper, then date provider.
    return new com.stepstone.base.data.repository.SCListingLocalRepositoryImpl(scDatabaseHelper, preferencesRepository, scListingMapper, scDateProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged keeps resolution in the requesting scope rather than
    // moving it to the root.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
