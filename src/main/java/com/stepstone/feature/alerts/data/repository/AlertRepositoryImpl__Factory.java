/*
 * Toothpick factory that builds AlertRepositoryImpl from a database helper, an alert mapper,
 * preferences storage, a config repository, WorkManager and Gson. It is flagged singleton and
 * scoped, and getTargetScope returns the root scope, so all six dependencies are resolved there
 * whichever scope asks, and one instance can be shared across the scope tree.
 */
package com.stepstone.feature.alerts.data.repository;

import com.google.gson.Gson;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import app.data.repository.PreferencesStorage;
import app.data.repository.ConfigRepository;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertRepositoryImpl__Factory implements Factory<AlertRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertRepositoryImpl createInstance(Scope scope) {
    AlertRepositoryImpl instance = null;
    Scope scope_ = getTargetScope(scope);
    instance = new AlertRepositoryImpl(
        (SCDatabaseHelper) scope_.getInstance(com.stepstone.base.db.SCDatabaseHelper.class),
        (SCAlertMapper) scope_.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class),
        (PreferencesStorage) scope_.getInstance(PreferencesStorage.class),
        (ConfigRepository) scope_.getInstance(ConfigRepository.class),
        (WorkManager) scope_.getInstance(WorkManager.class),
        (Gson) scope_.getInstance(com.google.gson.Gson.class)
    );
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
    return true;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Resolving from the root means that a binding for any of the six types that exists only in a
    // child scope is never used for this repository.
    return currentScope.getRootScope();
  }
}
