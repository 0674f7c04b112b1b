/*
 * Toothpick factory for SCInitializerDatabaseTaskFactory. Its scope and singleton flags are true
 * and its target is the root scope, so one instance is created there and reused by every
 * injection.
 */
package com.stepstone.base.common.initializer.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitializerDatabaseTaskFactory__Factory implements Factory<SCInitializerDatabaseTaskFactory> {
  @Override public SCInitializerDatabaseTaskFactory createInstance(Scope scope) {
    return new SCInitializerDatabaseTaskFactory();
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
