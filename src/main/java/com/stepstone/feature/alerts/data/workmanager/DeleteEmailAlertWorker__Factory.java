/*
 * Builds a DeleteEmailAlertWorker from a Context, WorkerParameters and the EmailAlertRepository
 * resolved in the given scope. It takes one dependency fewer than the create workers, having no
 * interceptor. The false flags leave each instance unshared.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteEmailAlertWorker__Factory
  implements Factory<com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker> {
  @Override
  public com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    android.content.Context parentContext = parentScope.getInstance(android.content.Context.class);
    androidx.work.WorkerParameters parentParams = parentScope.getInstance(androidx.work.WorkerParameters.class);
    app.emailalerts.EmailAlertRepository parentRepository = parentScope.getInstance(app.emailalerts.EmailAlertRepository.class);
    // Arguments go in the constructor's parameter order: context, params, repository. A lookup
    // that fails above throws, so no half-built worker is returned.
    return new com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker(parentContext, parentParams, parentRepository);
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
