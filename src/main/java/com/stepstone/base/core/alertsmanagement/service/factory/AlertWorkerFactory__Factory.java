/*
 * Builds an AlertWorkerFactory from three scope lookups, the alert mapper, the shared
 * AlertWorkerConnector and a Gson, and passes them to the constructor in that order. It has no
 * scope or singleton marking, so Toothpick builds a fresh instance on each request.
 */
package com.stepstone.base.core.alertsmanagement.service.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertWorkerFactory__Factory implements Factory<AlertWorkerFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertWorkerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Here targetScope is the caller's own scope, so these lookups see bindings made in a child
    // scope.
    com.stepstone.base.data.mapper.SCAlertMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
    com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector param2 = targetScope.getInstance(com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector.class);
    com.google.gson.Gson param3 = targetScope.getInstance(com.google.gson.Gson.class);
    AlertWorkerFactory target = new AlertWorkerFactory(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
