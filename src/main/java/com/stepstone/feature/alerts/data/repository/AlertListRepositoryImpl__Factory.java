/*
 * Toothpick factory that builds AlertListRepositoryImpl from a database helper and an
 * AlertListMapper. It is root-scoped and singleton, so one repository is kept for the root scope.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertListRepositoryImpl__Factory implements Factory<AlertListRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertListRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCDatabaseHelper param1 = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    // AlertListMapper is also a root singleton, so this repository gets the same shared mapper as
    // any other user of it.
    com.stepstone.feature.alerts.data.mapper.AlertListMapper param2 = targetScope.getInstance(com.stepstone.feature.alerts.data.mapper.AlertListMapper.class);
    AlertListRepositoryImpl target = new AlertListRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved from the root scope, not from the scope that asked.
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
