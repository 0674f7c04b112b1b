/*
 * Builds FiltersRepositoryImpl for Toothpick by pulling six collaborators from the scope and
 * passing them to its constructor. getTargetScope returns the scope it is given, and every
 * annotation flag is false. The instance is therefore resolved in whatever scope asks for it, with
 * no singleton, scope or releasable marking.
 */
package com.stepstone.feature.filters.data.repository;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import app.data.repository.PreferencesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersRepositoryImpl__Factory implements Factory<FiltersRepositoryImpl> {
  @Override
  public FiltersRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestFactory sCRequestFactory = (SCRequestFactory) targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager sCNetworkRequestManager = (SCNetworkRequestManager) targetScope.getInstance(SCNetworkRequestManager.class);
    SCFiltersMapper sCFiltersMapper = (SCFiltersMapper) targetScope.getInstance(SCFiltersMapper.class);
    PreferencesStorage preferencesStorage = (PreferencesStorage) targetScope.getInstance(PreferencesStorage.class);
    SCLocaleUtil sCLocaleUtil = (SCLocaleUtil) targetScope.getInstance(SCLocaleUtil.class);
    SCDatabaseHelper sCDatabaseHelper = (SCDatabaseHelper) targetScope.getInstance(SCDatabaseHelper.class);
    // The argument order must match the FiltersRepositoryImpl constructor: request factory,
    // request manager, mapper, preferences, locale utility, then database helper.
    return new FiltersRepositoryImpl(sCRequestFactory,sCNetworkRequestManager,sCFiltersMapper,preferencesStorage,sCLocaleUtil,sCDatabaseHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // These flags report that the class carries no releasable, scope or singleton annotation, so
    // the factory claims no caching or scope binding for what it creates.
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
