/*
 * Toothpick factory for SCAlertServiceConnectorFactory that builds it with the no-argument
 * constructor and injects no members.
 */
package com.stepstone.feature.alerts.service.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertServiceConnectorFactory__Factory implements Factory<SCAlertServiceConnectorFactory> {
  @Override public SCAlertServiceConnectorFactory createInstance(Scope scope) {
    return new SCAlertServiceConnectorFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Binds to the requesting scope and reports no singleton or scope annotation, so each request
    // gets a new instance.
    return scope;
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
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
