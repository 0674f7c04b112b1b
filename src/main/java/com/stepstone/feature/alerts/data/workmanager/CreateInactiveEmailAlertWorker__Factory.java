/*
 * Constructs a CreateInactiveEmailAlertWorker by resolving a Context, WorkerParameters, the email
 * alert repository and the create interceptor from the given scope, in that order, and passing
 * them to its constructor. All five flag methods return false, so each request yields a separate
 * worker that the injector neither shares nor releases.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateInactiveEmailAlertWorker__Factory
  implements Factory<com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker> {
  @Override
  public com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    android.content.Context parentContext = parentScope.getInstance(android.content.Context.class);
    // WorkerParameters must be bound in the scope for this lookup to succeed. The lookups run in
    // sequence, so a missing binding here stops construction.
    androidx.work.WorkerParameters parentParams = parentScope.getInstance(androidx.work.WorkerParameters.class);
    app.emailalerts.EmailAlertRepository parentRepository = parentScope.getInstance(app.emailalerts.EmailAlertRepository.class);
    com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor parentEmailAlertInterceptor = parentScope.getInstance(com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor.class);
    return new com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker(parentContext, parentParams, parentRepository, parentEmailAlertInterceptor);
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
