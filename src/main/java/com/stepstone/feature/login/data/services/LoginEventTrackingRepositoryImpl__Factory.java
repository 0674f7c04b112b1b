/*
 * Builds a LoginEventTrackingRepositoryImpl for Toothpick, taking its tracker manager and login
 * event factory from the scope it is requested in.
 */
package com.stepstone.feature.login.data.services;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginEventTrackingRepositoryImpl__Factory implements Factory<LoginEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LoginEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory param2 = targetScope.getInstance(com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory.class);
    // Both dependencies are resolved before construction, so if the scope cannot supply either
    // one, no instance is made.
    LoginEventTrackingRepositoryImpl target = new LoginEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope or singleton annotation, the factory asks for no caching, so each request
    // builds a new instance unless a binding says otherwise.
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
