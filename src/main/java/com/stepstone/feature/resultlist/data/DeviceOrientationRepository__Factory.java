/*
 * Supplies DeviceOrientationRepository to Toothpick, built from the SensorManager and
 * SensorManagerHelper resolved in the requesting scope; with no scope or singleton flag, every
 * request gets a new repository.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceOrientationRepository__Factory implements Factory<DeviceOrientationRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public DeviceOrientationRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The platform SensorManager must be bound in this scope or one of its parents.
    android.hardware.SensorManager param1 = targetScope.getInstance(android.hardware.SensorManager.class);
    com.stepstone.feature.resultlist.data.SensorManagerHelper param2 = targetScope.getInstance(com.stepstone.feature.resultlist.data.SensorManagerHelper.class);
    // Arguments follow the constructor's order: sensor manager, then helper.
    DeviceOrientationRepository target = new DeviceOrientationRepository(param1, param2);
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
