/*
 * Toothpick factory for SCAlertDatabaseTaskFactory. It reports the class as singleton-scoped and
 * creates it in the root scope.
 */
package com.stepstone.feature.alerts.service.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertDatabaseTaskFactory__Factory implements Factory<SCAlertDatabaseTaskFactory> {
  @Override public Scope getTargetScope(Scope scope) {
    // Returns the root scope whichever scope asks, so one instance is shared by every child scope.
    return scope.getRootScope();
  }

  @Override public SCAlertDatabaseTaskFactory createInstance(Scope scope) {
    return new SCAlertDatabaseTaskFactory();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
