/*
 * Supplies SensorManagerHelper to Toothpick through its no-argument constructor; nothing is read
 * from the scope and, with every annotation flag false, each request gets a new helper.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SensorManagerHelper__Factory implements Factory<SensorManagerHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public SensorManagerHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SensorManagerHelper target = new SensorManagerHelper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation, the helper is not tied to any particular scope.
   */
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
