/*
 * Assembles a CreateAlertUseCase from two narrower use cases, one for push alerts and one for
 * email alerts, plus a ThreadExecutor, a PostExecutionThread and an SCRxFactory, all resolved from
 * the scope passed in. The two alert use cases are themselves looked up through the scope, so
 * their own dependencies are resolved as part of this request. Each call yields a new instance,
 * and the false flags ask for no caching or release.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAlertUseCase__Factory implements Factory<com.stepstone.feature.alerts.domain.interactor.CreateAlertUseCase> {
  @Override
  public com.stepstone.feature.alerts.domain.interactor.CreateAlertUseCase createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase parentCreatePushAlertUseCase = parentScope.getInstance(com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.email.CreateEmailAlertUseCase parentCreateEmailAlertUseCase = parentScope.getInstance(com.stepstone.feature.alerts.domain.interactor.email.CreateEmailAlertUseCase.class);
    // These three are passed after the two alert use cases, matching the constructor's trailing
    // parameters.
    di.ThreadExecutor parentTaskExecutor = parentScope.getInstance(di.ThreadExecutor.class);
    di.PostExecutionThread parentPostExecutionThread = parentScope.getInstance(di.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory parentRxFactory = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.alerts.domain.interactor.CreateAlertUseCase(parentCreatePushAlertUseCase, parentCreateEmailAlertUseCase, parentTaskExecutor, parentPostExecutionThread, parentRxFactory);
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
