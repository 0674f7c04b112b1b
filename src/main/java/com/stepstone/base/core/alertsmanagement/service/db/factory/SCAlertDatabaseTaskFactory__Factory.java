/*
 * Creates the SCAlertDatabaseTaskFactory that many alert state injectors read from the scope, and
 * keeps a single instance in the root scope.
 */
package com.stepstone.base.core.alertsmanagement.service.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertDatabaseTaskFactory__Factory implements Factory<SCAlertDatabaseTaskFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAlertDatabaseTaskFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAlertDatabaseTaskFactory target = new SCAlertDatabaseTaskFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope, so states injected through any child scope receive the same factory.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Marked singleton, so Toothpick keeps the first instance built and returns it on later
    // requests.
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
