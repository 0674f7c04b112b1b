/*
 * Creates a DeleteEmailAlertWorkerFactory whose only dependency is the EmailAlertRepository found
 * in the Toothpick scope passed to createInstance. Unlike the create-worker factories, it fetches
 * no interceptor.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteEmailAlertWorkerFactory__Factory
  implements Factory<com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorkerFactory> {
  @Override
  public com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorkerFactory createInstance(
      Scope scope) {
    // The target scope is the incoming scope itself. Every call results in a new factory object,
    // since none of the annotation flags below is set.
    Scope parentScope = getTargetScope(scope);
    app.emailalerts.EmailAlertRepository parentRepository = parentScope.getInstance(app.emailalerts.EmailAlertRepository.class);
    return new com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorkerFactory(parentRepository);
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
