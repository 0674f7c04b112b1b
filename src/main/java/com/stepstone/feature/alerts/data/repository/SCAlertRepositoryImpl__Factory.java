/*
 * Toothpick factory that builds the alert repository from six bindings taken from the root scope:
 * a database helper, an alert mapper, preferences, config, a work manager and Gson. It reports
 * both a scope annotation and a singleton annotation, so the injector keeps the created repository
 * in that root scope instead of building a new one for each request.
 */
package com.stepstone.feature.alerts.data.repository;

import com.google.gson.Gson;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

import com.stepstone.base.domain.repository.PreferencesRepository;
import app.data.repository.ConfigRepository;

public final class SCAlertRepositoryImpl__Factory implements Factory<com.stepstone.feature.alerts.data.repository.SCAlertRepositoryImpl> {
  @Override
  public com.stepstone.feature.alerts.data.repository.SCAlertRepositoryImpl createInstance(Scope scope) {
    // Every lookup below goes through the root scope, so the repository never picks up a child
    // scope's bindings, even when a child scope requests it.
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper databaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    SCAlertMapper alertMapper = targetScope.getInstance(SCAlertMapper.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    WorkManager workManager = targetScope.getInstance(WorkManager.class);
    Gson gson = targetScope.getInstance(Gson.class);
    // Arguments are positional and must match the constructor's parameter order.
    return new com.stepstone.feature.alerts.data.repository.SCAlertRepositoryImpl(databaseHelper, alertMapper, preferencesRepository, configRepository, workManager, gson);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the root target scope, this makes the repository one shared instance.
    return true;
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
