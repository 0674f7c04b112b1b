/*
 * Toothpick factory that builds SCLegacyAlertDatabaseTaskFactory with its no-argument constructor
 * and injects no fields. All annotation flags are false and the target scope is the asking scope,
 * so Toothpick makes a new instance for each request and binds it to no scope.
 */
package com.stepstone.base.service.alert.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLegacyAlertDatabaseTaskFactory__Factory implements Factory<SCLegacyAlertDatabaseTaskFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLegacyAlertDatabaseTaskFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLegacyAlertDatabaseTaskFactory target = new SCLegacyAlertDatabaseTaskFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the asking scope unchanged; nothing is moved to the root scope.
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
