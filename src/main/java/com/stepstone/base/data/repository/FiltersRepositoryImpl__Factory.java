/*
 * Builds a FiltersRepositoryImpl for the Toothpick injector by taking six collaborators from the
 * requesting scope and passing them to its constructor: a request factory, a network request
 * manager, a filters mapper, a preferences repository, a locale utility and a database helper.
 * Every flag method returns false and the target scope is the caller's own, so each request gets a
 * new repository that nothing here caches.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;

public final class FiltersRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.FiltersRepositoryImpl> {
  /**
   * Resolves each dependency before calling the constructor, so the repository is built only once
   * all six are in hand.
   */
  @Override
  public com.stepstone.base.data.repository.FiltersRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below is made against the
    // scope that asked for the repository.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.factory.SCRequestFactory sCRequestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager sCNetworkRequestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper sCFiltersMapper = targetScope.getInstance(com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    com.stepstone.base.util.SCLocaleUtil sCLocaleUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    com.stepstone.base.db.SCDatabaseHelper sCDatabaseHelper = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    // The arguments are positional and must follow the constructor's parameter order; if any
    // lookup above throws, this line is never reached.
    return new com.stepstone.base.data.repository.FiltersRepositoryImpl(sCRequestFactory, sCNetworkRequestManager, sCFiltersMapper, preferencesRepository, sCLocaleUtil, sCDatabaseHelper);
  }
  /**
   * Reporting no scope annotation leaves the class unscoped instead of tied to one particular
   * scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  
  /**
   * Identity mapping: the caller's scope is both where dependencies are looked up and where the
   * instance belongs.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
