/*
 * Builds an AlertCreatedResultListenerImpl from haptic feedback, the Android Application, an
 * Android objects factory and a schedule.ScheduleCallback, all looked up in the scope that asks
 * for it. The target scope is left unchanged and no flag is set, so Toothpick creates a new
 * listener on every request.
 */
package com.stepstone.feature.alerts.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertCreatedResultListenerImpl__Factory implements Factory<AlertCreatedResultListenerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertCreatedResultListenerImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AlertCreatedResultListenerImpl param1 = new AlertCreatedResultListenerImpl(
        (com.stepstone.base.util.HapticFeedback) scope.getInstance(com.stepstone.base.util.HapticFeedback.class),
        (android.app.Application) scope.getInstance(android.app.Application.class),
        (com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory) scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class),
        (schedule.ScheduleCallback) scope.getInstance(schedule.ScheduleCallback.class)
        );
    return (AlertCreatedResultListenerImpl) param1;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }
}
