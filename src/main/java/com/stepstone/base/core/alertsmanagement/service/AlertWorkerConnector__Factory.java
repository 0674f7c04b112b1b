package com.stepstone.base.core.alertsmanagement.service;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory for the @Singleton AlertWorkerConnector: one instance in the root scope, shared by every alert worker. */
public final class AlertWorkerConnector__Factory implements Factory<AlertWorkerConnector> {
  @Override public AlertWorkerConnector createInstance(Scope scope) {
    return new AlertWorkerConnector();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
