/*
 * Toothpick factory that builds GetPushNotificationsEnabledUseCase from the Application resolved
 * in the requesting scope. Each request returns a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPushNotificationsEnabledUseCase__Factory implements Factory<GetPushNotificationsEnabledUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetPushNotificationsEnabledUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup climbs from the requesting scope to its parents, so an Application bound in the
    // root scope is found from any child.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    GetPushNotificationsEnabledUseCase target = new GetPushNotificationsEnabledUseCase(param1);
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
