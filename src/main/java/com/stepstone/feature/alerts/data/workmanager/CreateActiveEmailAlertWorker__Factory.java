/*
 * Constructs a CreateActiveEmailAlertWorker from four values taken from the given Toothpick scope:
 * an Android Context, WorkManager WorkerParameters, the email alert repository and the create
 * interceptor. The worker is new on every call, and the false flags mark it as neither singleton,
 * scoped nor releasable.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateActiveEmailAlertWorker__Factory
  implements Factory<com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker> {
  @Override
  public com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Context and WorkerParameters are looked up like any other dependency, so the scope must hold
    // bindings for both before this runs. A failed lookup throws before the constructor is
    // reached.
    android.content.Context parentContext = parentScope.getInstance(android.content.Context.class);
    androidx.work.WorkerParameters parentParams = parentScope.getInstance(androidx.work.WorkerParameters.class);
    app.emailalerts.EmailAlertRepository parentRepository = parentScope.getInstance(app.emailalerts.EmailAlertRepository.class);
    com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor parentEmailAlertInterceptor = parentScope.getInstance(com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor.class);
    return new com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker(parentContext, parentParams, parentRepository, parentEmailAlertInterceptor);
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
