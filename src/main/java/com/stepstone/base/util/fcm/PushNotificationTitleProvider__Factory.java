/*
 * Builds PushNotificationTitleProvider for Toothpick. createInstance looks up the application, the
 * tracker manager and the resources repository in the root scope, then passes them to the
 * constructor in that order. The scope and singleton flags are true, so Toothpick caches one
 * instance in the root scope and returns it to every later request.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class PushNotificationTitleProvider__Factory implements Factory<PushNotificationTitleProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public PushNotificationTitleProvider createInstance(Scope scope) {
    // Lookups go to the root scope so the singleton never holds objects from a shorter-lived child
    // scope.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.SCTrackerManager param2 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    PushNotificationTitleProvider target = new PushNotificationTitleProvider(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
