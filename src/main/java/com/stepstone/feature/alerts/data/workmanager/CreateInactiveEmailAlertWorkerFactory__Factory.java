/*
 * Builds a CreateInactiveEmailAlertWorkerFactory from the EmailAlertRepository and
 * EmailAlertCreateInterceptor found in the Toothpick scope passed in. It needs the same two
 * dependencies as the active-alert worker factory. Like that one, it makes a new instance per call
 * and sets no caching flags.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateInactiveEmailAlertWorkerFactory__Factory
  implements Factory<com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorkerFactory> {
  @Override
  public com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorkerFactory createInstance(
      Scope scope) {
    // getTargetScope hands back the same scope, so the repository and interceptor come from the
    // requesting scope itself.
    Scope parentScope = getTargetScope(scope);
    app.emailalerts.EmailAlertRepository parentRepository = parentScope.getInstance(app.emailalerts.EmailAlertRepository.class);
    com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor parentEmailAlertInterceptor = parentScope.getInstance(com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor.class);
    return new com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorkerFactory(parentRepository, parentEmailAlertInterceptor);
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
