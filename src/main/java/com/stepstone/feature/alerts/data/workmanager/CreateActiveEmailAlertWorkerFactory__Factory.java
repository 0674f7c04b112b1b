/*
 * Builds a CreateActiveEmailAlertWorkerFactory for the Toothpick injector from two values in the
 * scope it is given: an EmailAlertRepository and an EmailAlertCreateInterceptor. Each
 * createInstance call constructs a fresh object. The flag methods all return false, so nothing
 * here asks the injector to cache or release it.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateActiveEmailAlertWorkerFactory__Factory
  implements Factory<com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorkerFactory> {
  @Override
  public com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorkerFactory createInstance(
      Scope scope) {
    // The target scope is the caller's scope unchanged, so both lookups resolve against the same
    // scope the request came in on.
    Scope parentScope = getTargetScope(scope);
    app.emailalerts.EmailAlertRepository parentRepository = parentScope.getInstance(app.emailalerts.EmailAlertRepository.class);
    com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor parentEmailAlertInterceptor = parentScope.getInstance(com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor.class);
    return new com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorkerFactory(parentRepository, parentEmailAlertInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
